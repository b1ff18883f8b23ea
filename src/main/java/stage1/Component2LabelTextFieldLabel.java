/*
 * One form row with a label, a long text field and a red message label side by side at fixed
 * widths, all at one height through GroupLayout. It listens for the text field's focus and swaps
 * the field's background between the focused and unfocused colors. Unlike the sibling rows, the
 * label and field widths come from SizeLibStage2, while the height still comes from SizeLibStage1.
 */
package stage1;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.GroupLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import utils.ColorLib;
import utils.SizeLibStage1;
import utils.SizeLibStage2;

/**
 * 第一阶段面板部件类
 * 包含 标签 text 消息栏
 * 
 */
public class Component2LabelTextFieldLabel extends JPanel implements FocusListener {
	private static final long serialVersionUID = 1L;
	
	// Which Content
	private JLabel label;
	private JTextField textField;
	private JLabel labelMessage;

	/**
	 * 构造函数
	 */
	public Component2LabelTextFieldLabel() {
		label = new JLabel();
		textField = new JTextField();
		labelMessage = new JLabel();
		
		setBackground(ColorLib.darkGrey);
		label.setBackground(ColorLib.darkGrey);
		textField.setBackground(ColorLib.darkGrey);
		// Only the text field is registered, so the handlers below fire for its focus alone.
		textField.addFocusListener(this);
		labelMessage.setBackground(ColorLib.darkGrey);
		labelMessage.setForeground(ColorLib.red);
		
		GroupLayout componentGroupLayout = new GroupLayout(this);
		setLayout(componentGroupLayout);

		// Widths come from SizeLibStage2 here, so this row's columns need not line up with rows
		// sized from SizeLibStage1.
		int labelWidth = SizeLibStage2.label_width;
		int textFieldWidth = SizeLibStage2.longTextField_width;
		int messageLabelWidth = SizeLibStage2.messageLabel_width;
		
		GroupLayout.SequentialGroup hSequentialGroup = componentGroupLayout.createSequentialGroup();
		hSequentialGroup.addComponent(label, labelWidth, labelWidth, labelWidth);
		hSequentialGroup.addComponent(textField, textFieldWidth, textFieldWidth, textFieldWidth);
		hSequentialGroup.addComponent(labelMessage, messageLabelWidth, messageLabelWidth, messageLabelWidth);
		
		componentGroupLayout.setHorizontalGroup(hSequentialGroup);
		
		int componentHeight = SizeLibStage1.component_height;
		
		GroupLayout.SequentialGroup vSequentialGroup = componentGroupLayout.createSequentialGroup();
		// The three components share one fixed height in a single parallel group.
		vSequentialGroup.addGroup(componentGroupLayout.createParallelGroup().addComponent(label, componentHeight, componentHeight, componentHeight)
				.addComponent(textField, componentHeight, componentHeight, componentHeight)
				.addComponent(labelMessage, componentHeight, componentHeight, componentHeight));
		
		componentGroupLayout.setVerticalGroup(vSequentialGroup);
	}
	
	/* (non-Javadoc)
	 * @see java.awt.event.FocusListener#focusGained(java.awt.event.FocusEvent)
	 */
	@Override
	public void focusGained(FocusEvent event) {
		textField.setBackground(ColorLib.colorFocused);
	}
	
	/* (non-Javadoc)
	 * @see java.awt.event.FocusListener#focusLost(java.awt.event.FocusEvent)
	 */
	@Override
	public void focusLost(FocusEvent event) {
		// Leaving the field sets colorUnfocused rather than restoring the starting darkGrey.
		textField.setBackground(ColorLib.colorUnfocused);
	}
	
	public JLabel getLabel() {
		return label;
	}

	public void setLabel(JLabel label) {
		this.label = label;
	}

	
	public JTextField getTextField() {
		return textField;
	}

	/**
	 * Replaces only the reference. The field in the layout stays, and the focus handlers then act
	 * on the new object.
	 */
	public void setTextField(JTextField textField) {
		this.textField = textField;
	}

	
	public JLabel getLabelMessage() {
		return labelMessage;
	}

	public void setLabelMessage(JLabel labelMessage) {
		this.labelMessage = labelMessage;
	}
}
