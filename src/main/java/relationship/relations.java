/*
 * Holder for one list of relationStruct entries, kept by reference as the setter receives it.
 */
package relationship;

import java.util.ArrayList;

public class relations {
	private ArrayList<relationStruct> relations;

	public ArrayList<relationStruct> getRelations() {
		return relations;
	}

	public void setRelations(ArrayList<relationStruct> relations) {
		this.relations = relations;
	}
}
