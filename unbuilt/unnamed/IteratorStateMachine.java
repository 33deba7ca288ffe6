/*
 * Continuation object that re-enters TeamManageViewModel.loadTeamStats, passing itself, whenever
 * it is resumed with a value.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class IteratorStateMachine extends ResumptionEntity {
    public int index;
    public int count;
    public int total;
    public List items;
    public LinkedHashMap grouped;
    public Object current;
    public Iterator iterator;
    public LinkedHashMap results;
    public Integer key;
    public Object result;
    public int label;
    public final TeamManageViewModel owner;

    public IteratorStateMachine(TeamManageViewModel teamManageViewModel, ResumptionEntity resumptionEntity) {
        super(resumptionEntity);
        owner = teamManageViewModel;
    }

    @Override public final Object invokeSuspend(Object obj) {
        result = obj;
        // Sets the sign bit of label before re-entry. The other public fields are left for
        // loadTeamStats to read and write; here only result and label change.
        label |= 0x80000000;
        return owner.loadTeamStats(0, this);
    }
}
