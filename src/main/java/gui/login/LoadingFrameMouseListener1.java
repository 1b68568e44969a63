package gui.login;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class LoadingFrameMouseListener1 extends MouseAdapter {
	private LoginFrame frame;

	LoadingFrameMouseListener1(LoginFrame frame) {
		this.frame = frame;
	}

	@Override
	public final void mousePressed(MouseEvent me) {
		LoginFrame.access$1500(frame, me);
	}

	@Override
	public final void mouseReleased(MouseEvent me) {
		LoginFrame.access$1600(frame, me);
	}
}
