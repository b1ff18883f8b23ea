/*
 * Builds and runs the parameter editing screen. The first construction reads a parameter file
 * through IoReadUtil into static state, and every construction turns that state into one coloured
 * row per ruled parameter, plus an error message panel, inside a base panel on the shared frame.
 * Edits are written into each ParaElement's new value. Validation and combo selections do not
 * patch rows: they remove the content and construct a fresh Stage1 at the frame's current
 * position, which reuses the static state because firstrun is no longer zero. Combo selections
 * first run CheckIsEnable so relations can switch other parameters on or off, and menu items and
 * the save button go through actionPerformed to open another file or write everything back as
 * text.
 */
package stage1;

import component.AppButton;
import component.AppFrame;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import relationship.relationStruct;

import rule.EnumRule;
import rule.ParaRule;
import rule.RuleOfNumRangeInteger;
import rule.RuleOfNumRangeReal;
import rule.RuleOfNumSelection;

import stage0.Stage0;

import utils.ColorLib;
import utils.IoReadUtil;
import utils.KeyDirectory;
import utils.ParaCollectionHandler;
import utils.ParaElement;
import utils.StringUtil;

/**
 * Instances are short-lived views; the data they edit lives in static fields so that every rebuilt
 * instance works on the same ParaElement objects.
 */
public class Stage1 implements ActionListener {

	/**
	 * Replaced only when a file is parsed, then shared by every rebuilt instance; paraList is this
	 * collection's parameter list.
	 */
	protected static ParaCollectionHandler paraCollection;
	protected static ArrayList<ParaElement>paraList;
	/**
	 * Flipped before every parameter, ruled or not, so rows alternate blue and green; reset in the
	 * constructor, so the first parameter is blue.
	 */
	protected boolean colorToggle;

	/**
	 * Result of the last Validation pass; read only in the constructor for button colours, and
	 * reset to true when another file is opened.
	 */
	private  static boolean allValidated= true;
	private File file;
	/**
	 * Filled from the file on first read and echoed unchanged by save after the parameters.
	 */
	private static ArrayList<String>WholeRelations = new ArrayList<String>();
	private static AppFrame frame;
	BasePanelInStage1 basePanelInStage1;
	public BasePanelInStage1 getBasePanelInStage1() {
		return basePanelInStage1;
	}

	public void setBasePanelInStage1(BasePanelInStage1 basePanelInStage1) {
		this.basePanelInStage1 = basePanelInStage1;
	}
	private ErrorMessagePanel errorMessagePanel;

	private JMenuItem itemOpen;
	private JMenuItem  itemSave;
	private JMenuItem itemSaveAs;


	/**
	 * The parsed relations that CheckIsEnable walks.
	 */
	private static  ArrayList<relationStruct> relations = new ArrayList<relationStruct>();
	/**
	 * Zero means the next constructor must parse the file; getUnitComponentList increments it and
	 * itemOpenAction resets it.
	 */
	private static int firstrun=0;
	/**
	 * Holds the last selected combo index; used only inside the combo listener.
	 */
	private static int index;
	private AppButton buttonSave;
	/**
	 * The file is parsed only while firstrun is zero and is kept for rebuilds; x and y are used
	 * only once Stage0 reports the frame was already placed.
	 */
	public Stage1(File file, AppFrame frame,int x, int y) throws IOException{//constructor
		 Stage1.frame = frame;
		this.file =file;
		colorToggle=false;
		if(firstrun==0){
			
			IoReadUtil ioReadUtil = new IoReadUtil(file);
			WholeRelations =ioReadUtil.getWholeRelations();
			paraCollection=ioReadUtil.getParaCollection();
			paraList = paraCollection.getParaList();
			relations = ioReadUtil.getRelations();//get the relationship table from utils.IoReadUtil
			}
		// Must exist before getUnitComponentList runs, since that adds the parameters' messages to
		// it.
		errorMessagePanel = new ErrorMessagePanel();//the error message panel
			ArrayList<JPanel> unitComponentList = getUnitComponentList();		//build one row panel per parameter
			// Finished only after every row has added its message, so the height read next covers
			// them all.
			errorMessagePanel.finishPanel();
			int messageHeight = ErrorMessagePanel.getErrorMessageHeight();//height of the error message area
			basePanelInStage1 = new BasePanelInStage1(unitComponentList, errorMessagePanel, messageHeight,frame);//make the entire panel
			// Named from the collection's file, which is the file last parsed, not necessarily the
			// constructor argument.
			basePanelInStage1.getLabelFileName().setText("File: " + paraCollection.getFileReadIn().getName());
			
			//listener
			itemOpen = basePanelInStage1.getMenubar().getItemOpen();
			itemSave = basePanelInStage1.getMenubar().getItemSave();
			itemSaveAs = basePanelInStage1.getMenubar().getItemSaveAs();	
			itemOpen.addActionListener(this);
			itemSave.addActionListener(this);
			itemSaveAs.addActionListener(this);

			buttonSave = basePanelInStage1.getButtonSave();
			buttonSave.addActionListener(this);
			buttonSave.setText("SAVE TO " +  paraCollection.getProjectConfFile().getName());
			// Only changes global look-and-feel defaults; the button itself is not disabled here.
			if(allValidated==false){
				UIManager.getDefaults().put("JButton.disableForeground", Color.DARK_GRAY); 
				UIManager.getDefaults().put("JButton.disabledBackground", Color.gray); 
			}
			// Centres the frame on first load, e.g. a 1920x1080 screen and an 800x600 frame give
			// (560, 240). Later builds keep the position the caller passes in.
			if(Stage0.getFirstload()==0){
				
				Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();	
				int screenWidth = screenSize.width;
				int screenHeight = screenSize.height;
				int frameX = (screenWidth - frame.getWidth()) / 2;
				int frameY = (screenHeight - frame.getHeight()) / 2;
				frame.setLocation(frameX,frameY);
				Stage0.setFirstload(1);
			}else{
				frame.setLocation(x,y);
			}
	}

	/**
	 * Rows come out in paraList order; a parameter with no rule, or with a rule type not matched
	 * below, gets no row but still flips the colour toggle.
	 */
	private ArrayList<JPanel> getUnitComponentList(){	//build one row panel per parameter
		
		ArrayList<JPanel> unitComponentList=new ArrayList<JPanel>();
		Iterator<ParaElement>itr=paraList.iterator();
		while(itr.hasNext()){           
			ParaElement paraElement = itr.next();
			colorToggle =! colorToggle;
			final Color color = colorToggle ? ColorLib.blue:ColorLib.green;
			String message;
			if(paraElement.getParaRule()!=null){
				ParaRule paraRule=paraElement.getParaRule();
				EnumRule enumRule=paraRule.getRuleEnumType();
				message=paraElement.getValidationMessage();
				// Every non-null message goes to the error panel, including the "validated" text.
				if(message!=null){   
					errorMessagePanel.addErrorMessage(paraElement.getParaName(), message);
				}
				// OTHERS and both range types share the free-text row; only the range types are
				// checked by Validation.
				switch (enumRule) { 
				
					case OTHERS:
					case NUM_RANGE_REAL:
					case NUM_RANGE_INTEGER:{

							Component2LabelTextFieldLabel unitPanel_t=new Component2LabelTextFieldLabel();
							JLabel label_t = unitPanel_t.getLabel();
							label_t.setForeground(color);
							label_t.setText(paraElement.getParaName()+":");
							final JTextField textField =unitPanel_t.getTextField();
							textField.setForeground(color);
							textField.setBackground(ColorLib.black);
							textField.setBorder(BorderFactory.createLineBorder(ColorLib.borderBlue));
							textField.setText(paraElement.getNewParaValue());
							JLabel validationLabel_t = unitPanel_t.getLabelMessage();
							// Null means the value was not checked in the last pass, so no mark is
							// shown.
							if(message!=null){
								if(message.equals("validated")){
									validationLabel_t.setText("√");
								}else{
									validationLabel_t.setText("X");
								}
							}
							if(!paraElement.isEnable()){
								textField.setForeground(ColorLib.white);
								textField.setBackground(ColorLib.lightGrey);
								textField.setEnabled(false);
							}
							// In a plain text field, typing fires insertUpdate and removeUpdate,
							// which only store the text; changedUpdate fires on attribute changes.
							// Checking and rebuilding happen on Enter or focus loss.
							textField.getDocument().addDocumentListener(new DocumentListener(){
								public void insertUpdate(DocumentEvent e) {
									paraElement.setNewParaValue(textField.getText());
								}
								public void changedUpdate(DocumentEvent e) {
									paraElement.setNewParaValue(textField.getText());
									Validation();
								}
								public void removeUpdate(DocumentEvent e) {
									paraElement.setNewParaValue(textField.getText());
								}	
							});
							textField.addActionListener(new ActionListener(){
								public void actionPerformed(ActionEvent e) {
				
									Validation();
									
								}
							});
							// Focus loss validates, which replaces the whole content, so this
							// field is discarded afterwards.
							textField.addFocusListener(new FocusListener(){
								public void focusGained(FocusEvent e){}
								public void focusLost(FocusEvent e){
									Validation();
								}
							});
							
							unitComponentList.add(unitPanel_t);
							break;
					}

					case NUM_SELECTION:{
						
							RuleOfNumSelection ruleOfNumSelection=(RuleOfNumSelection)paraElement.getParaRule();
							final String []allowedNums = ruleOfNumSelection.getAllowedNumbers();
							Component2LabelComboBoxLabel unitPanel_c= new Component2LabelComboBoxLabel(allowedNums);
							JLabel label_c = unitPanel_c.getLabel();
							label_c.setForeground(color);
							label_c.setText(paraElement.getParaName()+":");
							final JComboBox comboBox = unitPanel_c.getComboBox();
							comboBox.setForeground(color);
							comboBox.setBackground(ColorLib.black);
							comboBox.setBorder(BorderFactory.createLineBorder(ColorLib.borderBlue) );
							// Selects the entry equal to the stored value before the item listener
							// is attached, so this does not trigger a rebuild; with no match the
							// combo keeps its default selection.
							for (int i=0; i<allowedNums.length;i++) {
								if (paraElement.getNewParaValue().equals(allowedNums[i])) {
									comboBox.setSelectedIndex(i);
									comboBox.setSelectedItem(allowedNums[i]);
								}
							}
							JLabel validationLabel_c = unitPanel_c.getLabelMessage();
							if(message!=null){
								if(message.equals("validated")){
								validationLabel_c.setText("√");
								}else{
								validationLabel_c.setText("X");
								}
							}
							// These UIManager defaults are global and stay set for every later
							// combo box.
							if(!paraElement.isEnable()){
							UIManager.getDefaults().put("ComboBox.disabledForeground", Color.DARK_GRAY); 
							UIManager.getDefaults().put("ComboBox.disabledBackground", Color.gray); 
							comboBox.setEnabled(false);
							}
							// Only the SELECTED half of a change is handled, so one pick causes
							// one rebuild, not two.
							comboBox.addItemListener(new ItemListener() {
								public void itemStateChanged(ItemEvent event ) {
									if (event.getStateChange() == ItemEvent.SELECTED) {
										String newValue;
										index = comboBox.getSelectedIndex();
										newValue = allowedNums[index];
										paraElement.setNewParaValue(newValue);
										// Enable states are updated before the rebuild so the new
										// rows show them; no Validation runs here, so this
										// element's message stays as it was.
										CheckIsEnable();
										try {
											paraCollection.setParaList(paraList);
											frame.remove(frame.getContentPanel());
											//rebuild the stage at the current position
											int x = frame.getLocation().x;
											int y = frame.getLocation().y;
											new Stage1(file,frame,x,y);
										} catch (IOException e) {
											e.printStackTrace();
										}
									}
								}
							});
							unitComponentList.add(unitPanel_c);
							break;
					}

					case FILE:{
								
							Component2LabelTextFieldButtonLabel unitPanel_tb = new Component2LabelTextFieldButtonLabel();
							JLabel label_tb = unitPanel_tb.getLabel();
							label_tb.setForeground(color);
							label_tb.setText(paraElement.getParaName()+" :");
							final JTextField textField_tb =unitPanel_tb.getTextField();
							textField_tb.setForeground(color);
							textField_tb.setBackground(ColorLib.black);
							textField_tb.setBorder(BorderFactory.createLineBorder(ColorLib.borderBlue));
							textField_tb.setText(paraElement.getNewParaValue());
							// Not editable; the value changes only through the chooser button.
							textField_tb.setEditable(false);
							JButton button_tb = unitPanel_tb.getButton();
							button_tb.setForeground(color);
							button_tb.setBorder(BorderFactory.createLineBorder(ColorLib.borderBlue));
							JLabel validationLabel_tb = unitPanel_tb.getLabelMessage();
							if(message!=null){
								if(message.equals("validated")){
									validationLabel_tb.setText("√");
								}else{
									validationLabel_tb.setText("X");
								}
							}
							if(!paraElement.isEnable()){
								textField_tb.setForeground(ColorLib.white);
								textField_tb.setBackground(ColorLib.lightGrey);
								textField_tb.setEnabled(false);
								button_tb.setEnabled(false);
							}
							button_tb.addActionListener(new ActionListener(){
								public void actionPerformed(ActionEvent e) {  
									File file = null;
									// The chooser's start folder depends on the parameter name;
									// any other name leaves file null, which makes JFileChooser
									// start in the user's default directory.
									if (paraElement.getParaName().equalsIgnoreCase("targetFilename")) {
										file = new File(KeyDirectory.getInputDirectory());
									}else if (paraElement.getParaName().equalsIgnoreCase("customDecal")) {
										file = new File(KeyDirectory.getDecalsDirectory());
									}else if (paraElement.getParaName().equalsIgnoreCase("palette")) {
										file = new File(KeyDirectory.getPaletteDirectory());
									}
									JFileChooser fileChooser = new JFileChooser();
									fileChooser.setCurrentDirectory(file);
									KeyDirectory.setDirectory(fileChooser, paraElement.getParaName());
								
									int returnFromFileChooser = fileChooser.showOpenDialog(frame);
									// Only an approved choice is taken; otherwise file no longer holds the
									// start directory.
									if(returnFromFileChooser == JFileChooser.APPROVE_OPTION){
										file = fileChooser.getSelectedFile();
									}else{
										file = null;
									}
									// Only the name returned by StringUtil is stored, and no
									// validation or rebuild follows.
									if(file!=null){
										String fileName=file.getName();
										String fileNameOnly = StringUtil.getFileNameOnly(fileName);
										paraElement.setNewParaValue(fileNameOnly);
										textField_tb.setText(fileNameOnly); 
									}
								}
							});
				
							unitComponentList.add(unitPanel_tb);
							break;
					}

					default: 
							;
				}

			}
		}
		// Marks the static state as loaded, so later constructors skip parsing.
		firstrun++;
		return unitComponentList;
	}

	/**
	 * Checks each parameter whose new value differs from its read value; only range rules yield a
	 * message, every other parameter gets null. count is not reset per element, so one failure
	 * keeps allValidated false for the rest of the pass: a changed to an out-of-range number and b
	 * changed to a valid one give count 1 and allValidated false. The stage is then rebuilt to
	 * show the marks.
	 */
	public void Validation(){
		Iterator<ParaElement>itr2=paraList.iterator(); 
		int count=0;
		while(itr2.hasNext()){           
			ParaElement paraElementInStage2 = itr2.next();
			String oldValue=paraElementInStage2.getParaValue();
			String newValue=paraElementInStage2.getNewParaValue();
			String validationMessage=null;
			
			if(!oldValue.equals(newValue)){
				ParaRule rule=paraElementInStage2.getParaRule();
				EnumRule ruleType = rule.getRuleEnumType();
				switch (ruleType) {
					case NUM_RANGE_REAL: 
						validationMessage=((RuleOfNumRangeReal)rule).getValidationInfo(newValue);
						if(!validationMessage.equalsIgnoreCase("validated")){
						count++;
						}
						break;	
					case NUM_RANGE_INTEGER:
						validationMessage=((RuleOfNumRangeInteger)rule).getValidationInfo(newValue);
						if(!validationMessage.equalsIgnoreCase("validated")){
						count++;
						}
						break;
					default:;
				}
			
				if(count==0){
					allValidated = true; 
				}else{
					allValidated = false; 
				}
			}
			// Runs for every element, so an unchanged one loses any earlier message.
			paraElementInStage2.setValidationMessage(validationMessage);
		}
		try {
			paraCollection.setParaList(paraList);
			frame.remove(frame.getContentPanel());
			//rebuild the stage at the current position
			int x = frame.getLocation().x;
			int y = frame.getLocation().y;
			// Rebuilds on Stage0's frame, while the position is taken from the stored frame.
			new Stage1(file,Stage0.getFrame(),x,y);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * One pass over relations in list order: a later relation can override what an earlier one
	 * set, and a change made by one relation reaches only relations after it. When the controlling
	 * element is enabled and its new value matches the relation value ignoring case, the disable
	 * list is applied first and the enable list after, so an element in both ends up enabled. An
	 * enabled controller holding any other value changes nothing.
	 */
	public void CheckIsEnable(){


		Iterator<relationStruct>itr=relations.iterator(); 
		while(itr.hasNext()){           
			relationStruct relation = itr.next();			
			if(relation.getSelfElement()!=null){
				if(relation.getSelfElement().isEnable()==true && relation.getSelfElement().getNewParaValue().equalsIgnoreCase(relation.getParaValue())){
					
				    if(relation.getEnableElements()!=null){
				      Iterator<ParaElement>disableElements=relation.getDisableElements().iterator();
				      while(disableElements.hasNext()){           
							ParaElement disableElement = disableElements.next();
							      disableElement.setEnable(false);
							
						}
				    Iterator<ParaElement>enableElements=relation.getEnableElements().iterator();
				      while(enableElements.hasNext()){           
							ParaElement enableElement = enableElements.next();
							      enableElement.setEnable(true);
						}
				    
				    }
				}
				else if(relation.getSelfElement().isEnable()==false){
					// a disabled controlling element disables all of its dependants
					if (relation.getEnableElements() != null) {
						Iterator<ParaElement> disableElements = relation.getDisableElements().iterator();
						while (disableElements.hasNext()) {
							ParaElement disableElement = disableElements.next();
							disableElement.setEnable(false);
						
						}
						Iterator<ParaElement> enableElements = relation.getEnableElements().iterator();
						while (enableElements.hasNext()) {
							ParaElement enableElement = enableElements.next();
							enableElement.setEnable(false);
							
						}
						

					}
						
				}
			}
			}

		
		

		
	}

	/**
	 * Compares the source by identity with the components stored in the constructor; any other
	 * source is ignored.
	 */
	public void actionPerformed(ActionEvent event){
		if(event.getSource()==itemOpen){
			itemOpenAction();
		}else if(event.getSource()==itemSave){
			itemSaveAction();
		}else if(event.getSource()==itemSaveAs){
			itemSaveAsAction();
		}else if(event.getSource()==buttonSave){
			buttonSaveAction();
		}

	}

	/**
	 * Cancelling leaves file null, so nothing changes.
	 */
	private void itemOpenAction() {

		File file = null;
		JFileChooser fileChooser=new JFileChooser();
		KeyDirectory.setDirectory(fileChooser, "open");
		try {
			// The chooser starts in the process's working directory, set after
			// KeyDirectory.setDirectory.
			File f = new File(new File(".").getCanonicalPath());
			fileChooser.setCurrentDirectory(f);
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		int returnFromFileChooser = fileChooser.showOpenDialog(frame);
		if(returnFromFileChooser == JFileChooser.APPROVE_OPTION){
			file = fileChooser.getSelectedFile();
		}
		try {
			if (file != null) {
				// The content is removed before the file is checked, so this happens on both
				// branches.
				frame.remove(frame.getContentPanel());
				IoReadUtil ioReadUtil = new IoReadUtil(file);
				// The state is reset either way, so the next accepted file is parsed from scratch,
				// here or from Stage0. A rejected file sends the user back to Stage0, with first
				// load reset so that the frame is centred again.
				firstrun = 0 ;
				if(ioReadUtil.justifyFile == 1){
					int x = frame.getLocation().x;
					int y = frame.getLocation().y;
					// Clears the previous file's failure state before building.
					allValidated = true; 
					new Stage1(file,frame,x,y);

				}else{


					frame.setVisible(false);
					new Stage0();
					Stage0.setFirstload(0);
				}
					
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
		

	/**
	 * Output layout: a "# projectName" line, then three lines per parameter (tips, "# rule ...",
	 * "name value"; no rule line for a parameter without a rule), then the relation lines exactly
	 * as they were read. A null stream writes nothing and shows no message.
	 */
	private void save(PrintStream printStream,String filename){
		String projName  = paraCollection.getProjName(); 
		String theProjName="# projectName " + projName;
		if (printStream!=null) {
			printStream.println(theProjName);
			Iterator<ParaElement>itr2=paraList.iterator(); 
			while(itr2.hasNext()){           
				ParaElement paraElement = itr2.next();
// for rule
				String tip=paraElement.getTips();
				printStream.println(tip);
				String theRule="# rule ";
				ParaRule rule = paraElement.getParaRule();
				// A parameter without a rule gets no rule line.
				if(rule!=null){
					EnumRule ruleType = rule.getRuleEnumType();
					switch(ruleType){ 

						case OTHERS:
							theRule = theRule + "OTHERS";
							break;

						case NUM_RANGE_REAL:
							theRule = theRule + "NUM_RANGE_REAL " + ((RuleOfNumRangeReal)rule).getMin() + " " + ((RuleOfNumRangeReal)rule).getMax();			
							break;

						case NUM_RANGE_INTEGER:
							theRule = theRule + "NUM_RANGE_INTEGER " + ((RuleOfNumRangeInteger)rule).getMin() + " " + ((RuleOfNumRangeInteger)rule).getMax();
							break;
						case NUM_SELECTION:{
							theRule = theRule + "NUM_SELECTION ";
							String []allowedValues  =  ((RuleOfNumSelection)rule).getAllowedNumbers();
							// Each allowed value is followed by a space, so values 1 and 2 give "#
							// rule NUM_SELECTION 1 2 " with a trailing space.
							for(String value:allowedValues){
								theRule = theRule + value + " ";
							}
							break;
						}

						case FILE:{
							theRule = theRule + "FILE";
							break;
						}
						default:;
					}
					printStream.println(theRule);
				}

// for param
				String parameter = paraElement.getParaName() + " " + paraElement.getNewParaValue();
				printStream.println(parameter);
			}

			Iterator<String>itr3=WholeRelations.iterator();
			while(itr3.hasNext()){
				String Relation = itr3.next();
				printStream.println(Relation);
			}

			// The stream is closed here, so callers must not reuse it.
			printStream.close();
			JOptionPane.showMessageDialog(null, "Saved successfully to : " + filename , "Message",JOptionPane.INFORMATION_MESSAGE);

		}
	}


	/**
	 * Overwrites the file the parameters were read from; if it cannot be opened an error shows and
	 * save gets null, writing nothing.
	 */
	private void itemSaveAction(){

		PrintStream printStream = null;
		File file =null;
		try
		{
			file = paraCollection.getFileReadIn();
			printStream = new PrintStream(file);
		} catch (FileNotFoundException e) {
			JOptionPane.showMessageDialog(null, "Invalid file!" , "error",JOptionPane.ERROR_MESSAGE);
			e.printStackTrace();
		}
		save(printStream,file.getAbsolutePath());
	}

	/**
	 * Cancelling passes a null stream, so nothing is written and no dialog appears; the null file
	 * name is guarded.
	 */
	private void itemSaveAsAction(){

		File file = null;
		PrintStream printStream = null;
		JFileChooser chooser = new JFileChooser();

		try
		{
			File f = new File(new File(".").getCanonicalPath());
			chooser.setCurrentDirectory(f);
		}catch( IOException e1 )
		{
			e1.printStackTrace();
		}
		int returnVal = chooser.showSaveDialog(null);
		try{
			if(returnVal == JFileChooser.APPROVE_OPTION){
				file = chooser.getSelectedFile();					
				printStream = new PrintStream(file);
			}else{
				printStream = null;
			}
		}catch (FileNotFoundException e) {
			JOptionPane.showMessageDialog(null, "Invalid file!" , "error",JOptionPane.ERROR_MESSAGE);
		}
		save(printStream,file != null ? file.getAbsolutePath() : null);
	}

	/**
	 * Writes to the file named on the save button: the project configuration file's name appended
	 * directly to the parent of KeyDirectory's current path, so that returned path must supply any
	 * separator.
	 */
	private void buttonSaveAction(){
		File file = null;
		PrintStream printStream = null;
		try
		{
			file = paraCollection.getProjectConfFile();
			File confFile = new File(KeyDirectory.getParentPath(KeyDirectory.getCurrentPath())+file.getName());
			printStream = new PrintStream(confFile);
		} catch (FileNotFoundException e) {
			JOptionPane.showMessageDialog(null, "Invalid file!" , "error",JOptionPane.ERROR_MESSAGE);
			e.printStackTrace();
		}
		save(printStream,KeyDirectory.getParentPath(KeyDirectory.getCurrentPath())+file.getName());
	}

}
