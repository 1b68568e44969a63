package gui.login;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class LoadingFrameClickListener3 extends MouseAdapter {
	private LoginFrame frame;

	LoadingFrameClickListener3(LoginFrame frame) {
		this.frame = frame;
	}

	@Override
	public final void mouseClicked(MouseEvent me) {
		LoginFrame.access$1300(frame, me);
	}
}
