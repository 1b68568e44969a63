package gui.login;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class LoadingFrameActionListener2 implements ActionListener {
	private LoginFrame frame;

	LoadingFrameActionListener2(LoginFrame frame) {
		this.frame = frame;
	}

	@Override
	public final void actionPerformed(ActionEvent ae) {
		LoginFrame.access$800(frame, ae);
	}
}
