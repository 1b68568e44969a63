package gui.login;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class LoadingFrameActionListener1 implements ActionListener {
	private LoginFrame frame;

	LoadingFrameActionListener1(LoginFrame frame) {
		this.frame = frame;
	}

	@Override
	public final void actionPerformed(ActionEvent ae) {
		LoginFrame.access$700(frame, ae);
	}
}
