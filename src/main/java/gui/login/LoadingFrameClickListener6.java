package gui.login;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class LoadingFrameClickListener6 extends MouseAdapter {
	private LoginFrame frame;

	LoadingFrameClickListener6(LoginFrame frame) {
		this.frame = frame;
	}

	@Override
	public final void mouseClicked(MouseEvent me) {
		LoginFrame.access$1800(frame, me);
	}
}
