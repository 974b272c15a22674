package analytics;

/** Parameters of a logged event. */
public class Params {
}
