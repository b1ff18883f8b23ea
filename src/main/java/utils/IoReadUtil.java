/*
 * Loads a plain-text parameter file into a ParaCollectionHandler as soon as it is constructed.
 * Lines are read once, in order: a header names the project, '#' rule lines attach to the next
 * parameter, other '#' lines become its tips, and read-only and relation lines change enable
 * flags. Read-only and relation lines see only the parameters above them, because they search the
 * list as it has been built so far. After the last line, CheckIsEnable applies the relations in
 * file order, and the result, 1 or 0, is kept in justifyFile.
 */
package utils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.JOptionPane;

import relationship.relationStruct;

import rule.ParaRule;
import rule.RuleOfFile;
import rule.RuleOfNumRangeInteger;
import rule.RuleOfNumRangeReal;
import rule.RuleOfNumSelection;
import rule.RuleOfOthers;

public class IoReadUtil {

	ParaCollectionHandler paraCollection;
	private File file;
	/**
	 * Same list object as paraCollection's list, so dealWithFile appends parameters straight into
	 * the handler.
	 */
	ArrayList<ParaElement> paraList;
	private ArrayList<relationStruct> relations=new ArrayList<relationStruct>();
	
	public int justifyFile;
	public String filename;
	/**
	 * Raw text of each read-only and relation line, in file order.
	 */
	private ArrayList<String> WholeRelations=new ArrayList<String>();
	
	public ArrayList<String> getWholeRelations() {
		return WholeRelations;
	}

	public void setWholeRelations(ArrayList<String> wholeRelations) {
		WholeRelations = wholeRelations;
	}

	public String getFilename() {
		return filename;
	}

	public void setFilename(String filename) {
		this.filename = filename;
	}

	public ArrayList<relationStruct> getRelations() {
		return relations;
	}

	public void setRelations(ArrayList<relationStruct> relations) {
		this.relations = relations;
	}

	/**
	 * The handler and its list must exist before dealWithFile runs, because parsing appends to
	 * that list. filename_width is raised to the character count of the longest file name loaded
	 * by any reader.
	 */
	public IoReadUtil(File file) throws IOException {
		super();
		this.setFile(file);
		
		paraCollection=new ParaCollectionHandler();
		paraCollection.setFileReadIn(file);
		
		paraList=paraCollection.getParaList();
		
		justifyFile=dealWithFile();
		
		filename=file.getName();
		SizeLibStage1.filename_width=(filename.length()>SizeLibStage1.filename_width? filename.length(): SizeLibStage1.filename_width);
		
	}

	public File getFile() {
		return file;
	}

	public void setFile(File file) {
		this.file = file;
	}

	
	public ParaCollectionHandler getParaCollection() {
		return paraCollection;
	}

	public void setParaCollection(ParaCollectionHandler paraCollection) {
		this.paraCollection = paraCollection;
	}

	/**
	 * The first non-blank line must be "# projectName <name>.txt". After it come "# rule", "#
	 * read-only", "# relation" and other "#" lines, plus "name value" parameter lines. Returns 1
	 * on success, or 0 after a dialog when the header is wrong or missing.
	 */
	public int dealWithFile() throws IOException {
		
		BufferedReader br = new BufferedReader(new InputStreamReader(new FileInputStream(file)));
		
		String line = null;
		String tips=new String(); 
		
		ParaRule paraRule=null;
		ParaElement paraElement=null;
		
		int count=0; //check if the file imported is a configuration file
		
		// The reader is closed however reading ends, also when a line throws.
		try{
			while((line = br.readLine())!=null){
			
				// Blank lines, or lines of spaces, before the header leave count at 0, so the next line
				// is checked as the header instead.
				if(count==0){
					// Whitespace-only lines before the header are skipped here and fall through to
					// the blank-line branch below.
					if(line!=null && !line.trim().equalsIgnoreCase("")){
						String[] lineEles=line.split(" ");
						lineEles=StringUtil.formatArray(lineEles);
					
						// Tokens are compared ignoring case. '#projectName' written without a
						// space is a single token and fails this check. The project name must be
						// the third token.
						if (lineEles[0].equalsIgnoreCase("#") && lineEles.length>1 && lineEles[1].equalsIgnoreCase("projectName")){
							String keyword=lineEles[1];
							if(keyword.equalsIgnoreCase("projectName")){
								String projectName=lineEles[2];
								paraCollection.setProjName(projectName);
							
								String parentPath=KeyDirectory.getParentPath(KeyDirectory.getCurrentPath());
								File file=null;
								String conf="";
								// The name must contain '.txt' anywhere, in any case. The conf
								// file sits beside the class path root, so the path
								// '/app/classes/' gives '/app/demo.txt'.
								if(projectName.toLowerCase().contains(".txt")){
									conf=parentPath+projectName;
									file = new File(conf);
									paraCollection.setProjectConfFile(file);
								}else{
									JOptionPane.showMessageDialog(null, "This is not a configuration file!!", "Message",
											JOptionPane.INFORMATION_MESSAGE);
									count++; 
									return 0;//not a configuration file
								}
							
							}
							count++; 
							// The header is not a comment, so it does not become part of any tips.
							continue;
						
						}else{
							JOptionPane.showMessageDialog(null, "This is not a configuration file!!", "Message",
									JOptionPane.INFORMATION_MESSAGE);
							count++; 
							return 0;//not a configuration file
						}
					}else{
						System.out.println(" oooooo  ");
					}
				
				}
			
				// Splitting on single spaces leaves an empty token for each extra space, and
				// formatArray drops them: 'size   4' becomes ['size','4']. Tabs stay inside
				// tokens.
				String[] lineElements=line.split(" ");
			
			
				lineElements=StringUtil.formatArray(lineElements);
			
		
				paraElement=null;
			
				// Only a standalone '#' token marks a directive or comment. '#note x' has two
				// tokens and would be read as a parameter named '#note'.
				if(lineElements.length==0){
					// blank line, nothing to do
				}else if(lineElements[0].equals("#")){
					// A lone "#" has no first word and is kept as a tips line.
					String firstWord=lineElements.length>1? lineElements[1] : "";
					if(firstWord.equalsIgnoreCase("rule")){
					
					
						// The rule waits in paraRule for the next parameter line; a second rule
						// line before that line replaces the first.
						paraRule=createRule(lineElements);
					}
					else if(firstWord.equalsIgnoreCase("read-only")){
						WholeRelations.add(line);
						disableParas(lineElements);
					}
					else if(firstWord.equalsIgnoreCase("relation")){
					
						WholeRelations.add(line);
						relationStruct relation=CreateRelation(lineElements);
						relations.add(relation);
						}
					else{
						// Other "#" lines become the tips of the next parameter, one per line, so a save
						// writes them back as they were read.
						tips=tips.equals("")? line : tips+System.lineSeparator()+line;
					}
			
				}else if(lineElements.length==2){			
					// Exactly two tokens make a parameter; lines with one token, or with three or
					// more, that do not start with '#' are ignored.
					paraElement=createPara(lineElements,paraRule);
					paraElement.setTips(tips);
				
					// Clearing here ties the tips and the rule to this parameter only; comments
					// after the last parameter are dropped.
					tips="";
					paraRule=null;
				
					paraList.add(paraElement);
				}
			
			}
			// A file with no header line is not a configuration file either.
			if(count==0){
				JOptionPane.showMessageDialog(null, "This is not a configuration file!!", "Message",
						JOptionPane.INFORMATION_MESSAGE);
				return 0;//not a configuration file
			}
			// Runs once, after parsing; an early return of 0 skips it and skips the final
			// setParaList.
			CheckIsEnable();
		
			paraCollection.setParaList(paraList);
		}finally{
			br.close();
		}
		
		return 1;
		
	}

	

	

	/**
	 * For '# read-only a b' the names start at index 2. Each name is matched, ignoring case,
	 * against every parameter read so far, and every match, duplicates included, is disabled.
	 */
	public void disableParas(String[] lineElements) {
		for(int i=2;i<lineElements.length;i++){
			for (Iterator iterator = paraList.iterator(); iterator.hasNext();) {
				ParaElement para = (ParaElement) iterator.next();
				if(para.getParaName().equalsIgnoreCase(lineElements[i])){
					para.setEnable(false);
				}
				
				
			}
			
		}
		
	}

	/**
	 * Line form "# relation self value ...". Tokens from index 4 up to the first "1" are names to
	 * enable. From that "1" on, every token other than "0" goes to the disable names. With no "1",
	 * there are no disable names.
	 */
	public relationStruct CreateRelation(String[] lineElements) {
		relationStruct relation=new relationStruct();
		
		String selfElementName=lineElements[2];
		String paraValue=lineElements[3];
		relation.setParaValue(paraValue);
		
		ArrayList<String> enableParaNames=new ArrayList<String>();
		ArrayList<String> disableParaNames=new ArrayList<String>();
		
		ArrayList<ParaElement> enableElements=new ArrayList<ParaElement>();
		ArrayList<ParaElement> disableElements=new ArrayList<ParaElement>();
		// j starts past the end so that the disable loop does nothing when no '1' appears; j=i++
		// stores the index of the '1' itself.
		int j=lineElements.length;
		for(int i=4;i<lineElements.length;i++){
			if(lineElements[i].equalsIgnoreCase("1")){
				j=i++;
				break;
			}
			enableParaNames.add(lineElements[i]);
		}
		// Trace for '# relation mode 2 a b 1 c 0 d': the enable names are a and b, j stops at
		// index 6, and the disable names are '1', 'c' and 'd'.
		for(;j<lineElements.length;j++){
			if(!lineElements[j].equalsIgnoreCase("0")){
				disableParaNames.add(lineElements[j]);
			}
			
		}
		// Names resolve only against parameters already read. With several self matches the last
		// one wins, and if none matches, setSelfElement is never called.
		for (Iterator iterator = paraList.iterator(); iterator.hasNext();) {
			ParaElement para = (ParaElement) iterator.next();
			
			if(selfElementName.equalsIgnoreCase(para.getParaName())){
				relation.setSelfElement(para);
			}
			
			for (Iterator iterator2 = enableParaNames.iterator(); iterator2.hasNext();) {
				String enablePara = (String) iterator2.next();
				if(enablePara.equalsIgnoreCase(para.getParaName())){
					enableElements.add(para);
				}
			}
			
			for (Iterator iterator2 = disableParaNames.iterator(); iterator2.hasNext();) {
				String disablePara = (String) iterator2.next();
				if(disablePara.equalsIgnoreCase(para.getParaName())){
					disableElements.add(para);
				}
			}
			
		}
		relation.setDisableElements(disableElements);
		relation.setEnableElements(enableElements);
		
		return relation;
		
	}
	
	/**
	 * Applies relations in file order, so a later relation can override an earlier one. When the
	 * self parameter is enabled and its paraValue equals the relation value ignoring case, the
	 * disable elements are cleared first and the enable elements set next, so a parameter in both
	 * lists ends enabled. When self is disabled, both lists are disabled; when the value differs,
	 * nothing changes.
	 */
	public void CheckIsEnable(){
		for (Iterator iterator = relations.iterator(); iterator.hasNext();) {
			relationStruct relation = (relationStruct) iterator.next();
			
			if(relation.getSelfElement()!=null){
				if(relation.getSelfElement().isEnable()){
					if(relation.getSelfElement().getParaValue().equalsIgnoreCase(relation.getParaValue())){
						
						if(relation.getEnableElements()!=null){
							for (Iterator iterator2 = relation.getDisableElements().iterator(); iterator2
									.hasNext();) {
								ParaElement disableElement = (ParaElement) iterator2.next();
								disableElement.setEnable(false);
								
							}
							
							for (Iterator iterator3 = relation.getEnableElements().iterator(); iterator3.hasNext();) {
								ParaElement enableElement = (ParaElement) iterator3.next();
								enableElement.setEnable(true);
							}
						}
						
						
					}
				}else{
					if(relation.getEnableElements()!=null){
						for (Iterator iterator2 = relation.getDisableElements().iterator(); iterator2
								.hasNext();) {
							ParaElement disableElement = (ParaElement) iterator2.next();
							disableElement.setEnable(false);
							
						}
						
						for (Iterator iterator3 = relation.getEnableElements().iterator(); iterator3.hasNext();) {
							ParaElement enableElement = (ParaElement) iterator3.next();
							enableElement.setEnable(false);
						}
					}
				}
			}
		}
		
	}

	/**
	 * The ParaElement constructor already copies value into newParaValue, so both value fields
	 * start equal; the rule may be null.
	 */
	private ParaElement createPara(String[] lineElements, ParaRule paraRule) {
		String name=lineElements[0];
		String value=lineElements[1];
		
		ParaElement paraElement=new ParaElement(name,value,paraRule);
		paraElement.setNewParaValue(value);
		
		return paraElement;
	}

	/**
	 * Reads '# rule <kind> ...' with the kind at index 2; for '# rule num_selection 1 2 4' the
	 * allowed values are '1', '2' and '4'. Both range kinds parse tokens 3 and 4 as doubles, the
	 * integer range included, and a non-number throws NumberFormatException. An unknown kind
	 * prints a message and returns null, so the next parameter gets no rule.
	 */
	private ParaRule createRule(String[] lineElements) {
		ParaRule paraRule=null;
		
		if(lineElements[2].equalsIgnoreCase("num_selection")){
			String[] allowedNum=new String[lineElements.length-3];
			for(int i =0;i<allowedNum.length;i++){
			    allowedNum[i]=lineElements[i+3];
			}
			
			paraRule=new RuleOfNumSelection("num_selection",allowedNum);	
			return paraRule;
			
		}else if(lineElements[2].equalsIgnoreCase("num_range_real")){
			double min=Double.parseDouble(lineElements[3]);
			double max=Double.parseDouble(lineElements[4]);
			
			paraRule=new RuleOfNumRangeReal("num_range_real",min,max);
			
		}else if(lineElements[2].equalsIgnoreCase("num_range_integer")){
			double	min=Double.parseDouble(lineElements[3]);
			double	max=Double.parseDouble(lineElements[4]);
			
			paraRule=new RuleOfNumRangeInteger("num_range_integer",min,max);
			
		}else if(lineElements[2].equalsIgnoreCase("file")){
			paraRule=new RuleOfFile("file");
			
		}else if(lineElements[2].equalsIgnoreCase("others")){
			
			paraRule=new RuleOfOthers("others");
		
		}else{
			System.out.println("wrong rule name");
		}
		
		return paraRule;
		
		
	}

	
	
}
