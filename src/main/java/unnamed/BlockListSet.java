package unnamed;

import java.util.List;

/** What the DNS relay blocks: the lists' names, the lists' allow entries and the user's allowed hosts. */
public final class BlockListSet {
    public List lists;
    public HostList allowed;
    public HostList userAllowed;
    /** The view whose input method ActionTask kind 15 looks up, where a BlockListSet stands for one. */
    public Object target;
}
