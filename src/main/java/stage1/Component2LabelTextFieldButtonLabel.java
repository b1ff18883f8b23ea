/*
 * One form row holding a label, a short text field, a "..." button and a red message label side by
 * side at fixed widths, all at one height through GroupLayout. The widths of the first three come
 * from SizeLibStage1 and the message width from SizeLibStage2. The panel listens for the text
 * field's focus and switches the field's background between the focused and unfocused colors. No
 * action is attached to the button here; getButton exposes it.
 */
package stage1;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import utils.ColorLib;
import utils.SizeLibStage1;
import utils.SizeLibStage2;

/**
 * 该类为第一阶段主界面部件类
 * 包含标签 文本框 按钮 消息条
 * 
 */
public class Component2LabelTextFieldButtonLabel extends JPanel implements FocusListener {
	private static final long serialVersionUID = 1L;
	
	// Which Content
	private JLabel label;
	private JTextField textField;
	private JButton button;
	private JLabel labelMessage;

	/**
	 * 构造函数
	 */
	public Component2LabelTextFieldButtonLabel() {
		label = new JLabel();
		textField = new JTextField();
		button = new JButton();
		labelMessage = new JLabel();
		
		setBackground(ColorLib.darkGrey);
		label.setBackground(ColorLib.darkGrey);
		textField.setBackground(ColorLib.darkGrey);
		button.setBackground(ColorLib.darkGrey);
		button.setForeground(ColorLib.white);
		button.setText("...");
		// The text field registers this listener, so the focus handlers below run on its own focus
		// changes.
		textField.addFocusListener(this);
		labelMessage.setBackground(ColorLib.darkGrey);
		labelMessage.setForeground(ColorLib.red);
		
		GroupLayout componentGroupLayout = new GroupLayout(this);
		setLayout(componentGroupLayout);

		int labelWidth = SizeLibStage1.label_width;
		int textFieldWidth = SizeLibStage1.shortTextField_width;
		int buttonWidth = SizeLibStage1.browseButton_width;
		int messageLabelWidth = SizeLibStage2.messageLabel_width;
		
		// Horizontal order is label, text field, button, message, with no gaps because none are
		// added and automatic gaps stay off.
		GroupLayout.SequentialGroup hSequentialGroup = componentGroupLayout.createSequentialGroup();
		hSequentialGroup.addComponent(label, labelWidth, labelWidth, labelWidth);
		hSequentialGroup.addComponent(textField, textFieldWidth, textFieldWidth, textFieldWidth);
		hSequentialGroup.addComponent(button, buttonWidth, buttonWidth, buttonWidth);
		hSequentialGroup.addComponent(labelMessage, messageLabelWidth, messageLabelWidth, messageLabelWidth);
		
		componentGroupLayout.setHorizontalGroup(hSequentialGroup);
		
		int componentHeight = SizeLibStage1.component_height;
		
		GroupLayout.SequentialGroup vSequentialGroup = componentGroupLayout.createSequentialGroup();
		// Every component takes the same fixed height in one parallel group, keeping the row a
		// single line.
		vSequentialGroup.addGroup(componentGroupLayout.createParallelGroup().addComponent(label, componentHeight, componentHeight, componentHeight)
				.addComponent(textField, componentHeight, componentHeight, componentHeight)
				.addComponent(button, componentHeight, componentHeight, componentHeight)
				.addComponent(labelMessage, componentHeight, componentHeight, componentHeight));
		
		componentGroupLayout.setVerticalGroup(vSequentialGroup);
	}
	
	/* (non-Javadoc)
	 * @see java.awt.event.FocusListener#focusGained(java.awt.event.FocusEvent)
	 */
	@Override
	public void focusGained(FocusEvent event) {
		// Runs when the text field gains focus and recolors it.
		textField.setBackground(ColorLib.colorFocused);
	}
	
	/* (non-Javadoc)
	 * @see java.awt.event.FocusListener#focusLost(java.awt.event.FocusEvent)
	 */
	@Override
	public void focusLost(FocusEvent event) {
		// On losing focus the field takes colorUnfocused, not the darkGrey it started with.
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
	 * Replaces only the field. The text field shown in the layout stays, and the focus handlers
	 * then recolor the new object instead.
	 */
	public void setTextField(JTextField textField) {
		this.textField = textField;
	}

	
	
	public JButton getButton() {
		return button;
	}


	/**
	 * Replaces the reference only; the button already placed in the row remains.
	 */
	public void setButton(JButton button) {
		this.button = button;
	}


	public JLabel getLabelMessage() {
		return labelMessage;
	}


	public void setLabelMessage(JLabel labelMessage) {
		this.labelMessage = labelMessage;
	}
}
