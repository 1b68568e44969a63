package gui.login;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class LoadingFrameClickListener7 extends MouseAdapter {
	private LoginFrame frame;

	LoadingFrameClickListener7(LoginFrame frame) {
		this.frame = frame;
	}

	@Override
	public final void mouseClicked(MouseEvent me) {
		LoginFrame.access$1900(frame, me);
	}
}
