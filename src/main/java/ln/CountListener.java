package ln;

/**
 * What a plus/minus counter view holds as its change listener; the jackpot doubles counter reads
 * the adapter and options row back from the listener it was given (see DoubleCountListener).
 */
public interface CountListener {
}
