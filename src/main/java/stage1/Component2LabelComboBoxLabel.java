/*
 * One form row: a label, a combo box listing the given values and a red message label. GroupLayout
 * places them side by side at fixed widths and one shared height. The panel listens for focus on
 * the combo box and swaps its background between the focused and unfocused colors. The label and
 * combo widths come from SizeLibStage1, the message width from SizeLibStage2.
 */
package stage1;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.GroupLayout;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

import utils.ColorLib;
import utils.SizeLibStage1;
import utils.SizeLibStage2;

/**
 * 该类是第一阶段主界面部件类
 * 包含 标签 下拉框 信息框 
 * 
 */
public class Component2LabelComboBoxLabel extends JPanel implements FocusListener {
	private static final long serialVersionUID = 1L;
	
	// Which Content
	private JLabel label;
	/**
	 * Raw JComboBox. Its items are the allowedNums strings in array order, and a non-empty array
	 * starts with its first item selected.
	 */
	private JComboBox comboBox;
	private JLabel labelMessage;
	
	/**
	 * 构造函数
	 * 夜间模式
	 * @param allowedNums
	 */
	public Component2LabelComboBoxLabel(String[] allowedNums) {
		label = new JLabel();
		comboBox = new JComboBox(allowedNums);
		labelMessage = new JLabel();
		
		setBackground(ColorLib.darkGrey);
		label.setBackground(ColorLib.darkGrey);
		comboBox.setBackground(ColorLib.darkGrey);
		// Registered on the combo box only, so focus on the label or on this panel does not
		// trigger the handlers below.
		comboBox.addFocusListener(this);
		labelMessage.setBackground(ColorLib.darkGrey);
		labelMessage.setForeground(ColorLib.red);
		
		GroupLayout componentGroupLayout = new GroupLayout(this);
		setLayout(componentGroupLayout);

		int labelWidth = SizeLibStage1.label_width;
		int comboBoxWidth = SizeLibStage1.comboBox_width;
		int messageLabelWidth = SizeLibStage2.messageLabel_width;
		
		GroupLayout.SequentialGroup hSequentialGroup = componentGroupLayout.createSequentialGroup();
		hSequentialGroup.addComponent(label, labelWidth, labelWidth, labelWidth);
		hSequentialGroup.addComponent(comboBox, comboBoxWidth, comboBoxWidth, comboBoxWidth);
		hSequentialGroup.addComponent(labelMessage, messageLabelWidth, messageLabelWidth, messageLabelWidth);
		
		componentGroupLayout.setHorizontalGroup(hSequentialGroup);
		
		int componentHeight = SizeLibStage1.component_height;
		
		GroupLayout.SequentialGroup vSequentialGroup = componentGroupLayout.createSequentialGroup();
		// All three components share one parallel group at the same fixed height, so they stay on
		// one row with no gaps between them.
		vSequentialGroup.addGroup(componentGroupLayout.createParallelGroup().addComponent(label, componentHeight, componentHeight, componentHeight)
				.addComponent(comboBox, componentHeight, componentHeight, componentHeight)
				.addComponent(labelMessage, componentHeight, componentHeight, componentHeight));
		
		componentGroupLayout.setVerticalGroup(vSequentialGroup);
	}
	
	/* (non-Javadoc)
	 * @see java.awt.event.FocusListener#focusGained(java.awt.event.FocusEvent)
	 */
	@Override
	public void focusGained(FocusEvent event) {
		// The combo box starts darkGrey and takes colorFocused or colorUnfocused from its first
		// focus change onward.
		comboBox.setBackground(ColorLib.colorFocused);
	}
	
	/* (non-Javadoc)
	 * @see java.awt.event.FocusListener#focusLost(java.awt.event.FocusEvent)
	 */
	@Override
	public void focusLost(FocusEvent event) {
		comboBox.setBackground(ColorLib.colorUnfocused);
	}
	
	public JLabel getLabel() {
		return label;
	}

	public void setLabel(JLabel label) {
		this.label = label;
	}

	
	public JComboBox getComboBox() {
		return comboBox;
	}

	/**
	 * Only the field changes. The box already in the layout stays visible, and the focus handlers
	 * then recolor the new box instead.
	 */
	public void setComboBox(JComboBox comboBox) {
		this.comboBox = comboBox;
	}

	public JLabel getLabelMessage() {
		return labelMessage;
	}

	public void setLabelMessage(JLabel labelMessage) {
		this.labelMessage = labelMessage;
	}
}
