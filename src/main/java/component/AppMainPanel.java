package component;

import java.util.ArrayList;

import javax.swing.GroupLayout;
import javax.swing.JPanel;

import utils.ArrangeLayOut;
import utils.ColorLib;
import utils.SizeLibStage2;

/**
 * 主面板
 * Lays the rows out in the grid of ArrangeLayOut.convertListToArray: list order runs down each
 * column and trailing cells stay empty. The size is the one SizeLibStage2.getMainPanelWidth and
 * getMainPanelHeight give.
 */
public class AppMainPanel extends JPanel {
	private static final long serialVersionUID = 1L;

	public AppMainPanel(ArrayList<JPanel> rows, int componentWidth) {
		setBackground(ColorLib.darkGrey);
		JPanel[][] grid = ArrangeLayOut.convertListToArray(rows);
		int height = SizeLibStage2.component_height;
		int gap = SizeLibStage2.gap;
		int biggap = SizeLibStage2.biggap;

		GroupLayout layout = new GroupLayout(this);
		setLayout(layout);

		// 水平布局: one parallel group per column
		GroupLayout.SequentialGroup hGroup = layout.createSequentialGroup();
		hGroup.addGap(biggap * 2, biggap * 2, biggap * 2);
		for (int j = 0; j < grid[0].length; j++) {
			if (j > 0) {
				hGroup.addGap(gap, gap, gap);
			}
			GroupLayout.ParallelGroup column = layout.createParallelGroup();
			for (int i = 0; i < grid.length; i++) {
				if (grid[i][j] != null) {
					column.addComponent(grid[i][j], componentWidth, componentWidth, componentWidth);
				}
			}
			hGroup.addGroup(column);
		}
		hGroup.addGap(biggap * 2, biggap * 2, biggap * 2);
		layout.setHorizontalGroup(hGroup);

		// 垂直布局: one parallel group per row
		GroupLayout.SequentialGroup vGroup = layout.createSequentialGroup();
		vGroup.addGap(biggap, biggap, biggap);
		for (int i = 0; i < grid.length; i++) {
			if (i > 0) {
				vGroup.addGap(gap, gap, gap);
			}
			GroupLayout.ParallelGroup row = layout.createParallelGroup();
			for (int j = 0; j < grid[i].length; j++) {
				if (grid[i][j] != null) {
					row.addComponent(grid[i][j], height, height, height);
				}
			}
			vGroup.addGroup(row);
		}
		vGroup.addGap(biggap * 2, biggap * 2, biggap * 2);
		layout.setVerticalGroup(vGroup);
	}
}
