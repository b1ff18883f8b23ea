/*
 * Collects error labels for failed checks and lays them out in a grid. The label list is static,
 * so every instance shares it and each constructor resets it. addErrorMessage fills the list, and
 * finishPanel must run after the last message to build the grid. The static getErrorMessageHeight
 * sizes the panel from that same list.
 */
package stage1;

import java.awt.Font;
import java.awt.GridLayout;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

import utils.ColorLib;
import utils.SizeLibStage1;
import utils.SizeLibStage2;

/**
 * 错误信息面板
 * 这个类用于检查错误
 * 当检查到有错误输入 就加入错误信息面板类
 * 
 */
public class ErrorMessagePanel extends JPanel{
	private static final long serialVersionUID = 1L;
	
	/**
	 * ErrorMessageLabelList   错误列表
	 */
	private static ArrayList<JLabel> errorMessageLabelList;
	
	/**
	 * 构造方法
	 */
	public ErrorMessagePanel() {
		errorMessageLabelList = new ArrayList<JLabel>();
		setBackground(ColorLib.darkGrey);
		setBorder(BorderFactory.createTitledBorder(null, "error suggestions", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font(null, Font.ITALIC, 24),ColorLib.red));
	}

	/**
	 * 加入错误信息面板
	 * 传入 参数名 错误信息
	 * @param key
	 * @param errorMessage
	 */
	public void addErrorMessage(String key, String errorMessage) {
		// Exact, case-sensitive match: "validated" adds nothing, and any other text becomes a
		// label.
		if(!errorMessage.equals("validated")) {
			JLabel errorMessageLabel = new JLabel();
			errorMessageLabel.setBackground(ColorLib.darkGrey);
			errorMessageLabel.setForeground(ColorLib.borderBlue);
			errorMessageLabel.setSize(SizeLibStage2.label_width, SizeLibStage2.component_height);
			String text = null;
			if (key == null) {
				text = errorMessage;
			} else {
				// With key "port" and message "Not a Number!", this gives "[ port : Not a Number!
				// ] ".
				text = "[ " + key + " : " + errorMessage + " ] ";
			}
			
			errorMessageLabel.setText(text);
			errorMessageLabelList.add(errorMessageLabel);
		}
	}
	
	/**
	 * 完成错误信息面板
	 */
	public void finishPanel() {
		// An empty list gets one unprefixed "ALL VALIDATED!" label, so the size below is at least
		// one.
		if(errorMessageLabelList.size() == 0) {
			addErrorMessage(null, "ALL VALIDATED!");
		}
		int size = errorMessageLabelList.size() == 0 ? 1 : errorMessageLabelList.size();
		float divFloat = (float)(size) / SizeLibStage1.paraColumn;
		// Rounds up: 5 labels with paraColumn 3 give 1.67, so 2 rows.
		int rowInt = (divFloat - (int)divFloat) > 0 ? (int)divFloat + 1 : (int)divFloat;
		setLayout(new GridLayout(rowInt, SizeLibStage1.paraColumn));

		Iterator<JLabel> ite = errorMessageLabelList.iterator();
		while(ite.hasNext()) {
			JLabel errorLabel = ite.next();
			add(errorLabel);
		}
	}
	
	/**
	 * 获得错误信息面板的高度
	 * @return 返回高度
	 */
	public static int getErrorMessageHeight() {
		int rows = 0;
		if(errorMessageLabelList.size() == 0) {
			// An empty list, as before finishPanel runs, gets a fixed height of 60.
			rows = 60;
		} else {
			int size = errorMessageLabelList.size() == 0 ? 1 : errorMessageLabelList.size();
			float div = (float)size / SizeLibStage1.paraColumn;
			int row = (div - (int)div) > 0 ? (int)div + 1 : (int)div;
			// Uses the same rounded-up row count. For 2 rows the height is 2 component heights
			// plus 3 gaps plus 20.
			rows = row * SizeLibStage2.component_height + (row + 1) * SizeLibStage2.gap + 20;
		}
		return rows;
	}

	/**
	 * 返回错误信息列表
	 * @return 返回错误信息列表
	 */
	public ArrayList<JLabel> getErrorMessageList() {
		return errorMessageLabelList;
	}

	/**
	 * 设置错误信息列表
	 * @param errorMessageList
	 */
	public void setErrorMessageList(ArrayList<JLabel> errorMessageList) {
		ErrorMessagePanel.errorMessageLabelList = errorMessageList;
	}
}
