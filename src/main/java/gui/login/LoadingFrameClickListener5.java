package gui.login;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class LoadingFrameClickListener5 extends MouseAdapter {
	private LoginFrame frame;

	LoadingFrameClickListener5(LoginFrame frame) {
		this.frame = frame;
	}

	@Override
	public final void mouseClicked(MouseEvent me) {
		LoginFrame.access$1700(frame, me);
	}
}
