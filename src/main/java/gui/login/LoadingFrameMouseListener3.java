package gui.login;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class LoadingFrameMouseListener3 extends MouseAdapter {
	private LoginFrame frame;

	LoadingFrameMouseListener3(LoginFrame frame) {
		this.frame = frame;
	}

	@Override
	public final void mousePressed(MouseEvent me) {
		LoginFrame.access$900(frame, me);
	}

	@Override
	public final void mouseReleased(MouseEvent me) {
		LoginFrame.access$1000(frame, me);
	}
}
