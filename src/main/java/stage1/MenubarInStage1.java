/*
 * Stage-one menu bar that adds nothing to what AppMenuBar provides.
 */
package stage1;

import component.AppMenuBar;

/**
 * 一级列表的菜单条
 * 
 */
public class MenubarInStage1 extends AppMenuBar {

	private static final long serialVersionUID = 1L;
}
