package host;

/** The activity hosting a screen's fragments (MainActivity, reached through its listener). */
public interface FragmentHost {
}
