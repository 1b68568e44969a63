package gui.login;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

final class LoadingFrameDragListener extends MouseMotionAdapter {
	private LoginFrame frame;

	LoadingFrameDragListener(LoginFrame frame) {
		this.frame = frame;
	}

	@Override
	public final void mouseDragged(MouseEvent me) {
		LoginFrame.access$400(frame, me);
	}
}
