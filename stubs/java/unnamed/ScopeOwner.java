// Stand-in for a Compose object that holds a coroutine scope.
package unnamed;

public class ScopeOwner {
    public Object scope;
}
