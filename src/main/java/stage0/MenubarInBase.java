/*
 * Menu bar for the initial screen, with the inherited save and save-as items disabled.
 */
package stage0;

import component.AppMenuBar;

/**
 * 第一阶段 主界面菜单条命令
 * 
 */
public class MenubarInBase extends AppMenuBar {

	private static final long serialVersionUID = 1L;

	/**
	 * 构造函数
	 */
	public MenubarInBase() {
		itemSave.setEnabled(false);
		itemSaveAs.setEnabled(false);
	}

}
