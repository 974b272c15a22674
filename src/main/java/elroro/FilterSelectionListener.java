package elroro;

/**
 * The owner of a filter menu's rows: the screen whose period and reason a picked row sets (see
 * FilterItemClickListener).
 */
public interface FilterSelectionListener {
}
