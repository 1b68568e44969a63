package gui.login;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class LoadingFrameClickListener10 extends MouseAdapter {
	private LoginFrame frame;

	LoadingFrameClickListener10(LoginFrame frame) {
		this.frame = frame;
	}

	@Override
	public final void mouseClicked(MouseEvent me) {
		LoginFrame.access$1100(frame, me);
	}
}
