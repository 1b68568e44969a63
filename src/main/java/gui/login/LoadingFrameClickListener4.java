package gui.login;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class LoadingFrameClickListener4 extends MouseAdapter {
	private LoginFrame frame;

	LoadingFrameClickListener4(LoginFrame frame) {
		this.frame = frame;
	}

	@Override
	public final void mouseClicked(MouseEvent me) {
		LoginFrame.access$1400(frame, me);
	}
}
