package storage;

/** The casino screens' store of the stored session and config (cards.CardItemView is one). */
public interface Storage {
}
