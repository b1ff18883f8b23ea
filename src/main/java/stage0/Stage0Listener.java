package stage0;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.IOException;

import javax.swing.JFileChooser;

import stage1.Stage1;

import utils.IoReadUtil;
import utils.KeyDirectory;

/**
 * 第一阶段打开主界面 菜单条 命令监听器
 * 
 */
class Stage0Listener implements ActionListener {

	/* (non-Javadoc)
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 * 点击打开命令后 执行动作
	 */
	@Override
	public void actionPerformed(ActionEvent e) {
		File file = null;
		JFileChooser fileChooser = new JFileChooser();
		// set the directory's state to "open"
		KeyDirectory.setDirectory(fileChooser, "open");
		
		// set current File Dir
		try {
			// Starts the chooser in the canonical working directory; if resolving it fails, the
			// chooser keeps its own default directory.
			File defaultWorkingDir = new File(new File(".").getCanonicalPath());
			fileChooser.setCurrentDirectory(defaultWorkingDir);
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		
		// open file
		// 0 means open, 1 means cancel, -1 means error
		int returnFromFileChooser = fileChooser.showOpenDialog(Stage0.getFrame());																		
		// Cancel or error leaves file null, so nothing below runs.
		if (returnFromFileChooser == JFileChooser.APPROVE_OPTION) {
			file = fileChooser.getSelectedFile();
		}
		
		// 读文件
		IoReadUtil ioReadUtil;
		try {
			if (file != null) {
				ioReadUtil=new IoReadUtil(file);
				// Stage1 is entered only when justifyFile is 1; any other value ends the action
				// silently.
				if(ioReadUtil.justifyFile == 1) {
					// The current window position is handed to Stage1 together with the same
					// frame.
					int posX=Stage0.getFrame().getLocation().x;
					int posY=Stage0.getFrame().getLocation().y;
					
					// 进入第一阶段
					new Stage1(file, Stage0.getFrame(), posX, posY);
				}
			}
		} catch (IOException e1) {
			e1.printStackTrace();
		}
	}
}
