package gui.login;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class LoadingFrameClickListener1 extends MouseAdapter {
	private LoginFrame frame;

	LoadingFrameClickListener1(LoginFrame frame) {
		this.frame = frame;
	}

	@Override
	public final void mouseClicked(MouseEvent me) {
		LoginFrame.access$200(frame, me);
	}
}
