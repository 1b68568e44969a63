package gui.login;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class LoadingFrameClickListener8 extends MouseAdapter {
	private LoginFrame frame;

	LoadingFrameClickListener8(LoginFrame frame) {
		this.frame = frame;
	}

	@Override
	public final void mouseClicked(MouseEvent me) {
		LoginFrame.access$300(frame, me);
	}
}
