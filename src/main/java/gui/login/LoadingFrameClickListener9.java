package gui.login;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class LoadingFrameClickListener9 extends MouseAdapter {
	private LoginFrame frame;

	LoadingFrameClickListener9(LoginFrame frame) {
		this.frame = frame;
	}

	@Override
	public final void mouseClicked(MouseEvent me) {
		LoginFrame.access$600(frame, me);
	}
}
