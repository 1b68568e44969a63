package gui.login;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class LoadingFrameClickListener2 extends MouseAdapter {
	private LoginFrame frame;

	LoadingFrameClickListener2(LoginFrame frame) {
		this.frame = frame;
	}

	@Override
	public final void mouseClicked(MouseEvent me) {
		LoginFrame.access$1200(frame, me);
	}
}
