package gui.login;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class LoadingFrameMouseListener2 extends MouseAdapter {
	private LoginFrame frame;

	LoadingFrameMouseListener2(LoginFrame frame) {
		this.frame = frame;
	}

	@Override
	public final void mousePressed(MouseEvent me) {
		LoginFrame.access$500(frame, me);
	}
}
