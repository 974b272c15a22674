/*
 * Keeps one process-wide holder that owns a metadata cache, a metadata lookup and a key formatter.
 * The holder is created in the static block when the class loads. The formatter's prefix is the
 * phone-number metadata resource base path followed by an underscore. The constructor also builds
 * further delegates, maps and prefixed path strings, but stores none of them in fields.
 */
package app.phone;

import java.util.concurrent.ConcurrentHashMap;

import core.IndexedAction;
import core.IndexedTask;
import app.auth.key.PrefixedKeyFormatter;
import app.auth.key.TaggedDelegate;
import metadata.MetadataCache;
import metadata.MetadataLookup;

public final class MetadataHolder {
	/**
	 * Assigned only in the static block, so all callers share the same cache and lookup.
	 */
	public static final MetadataHolder instance;
	public final MetadataCache cache;
	public final MetadataLookup lookup;
	public final PrefixedKeyFormatter metadataLoader;

	static {
		MetadataHolder holder = new MetadataHolder();
		instance = holder;
	}

	public MetadataHolder() {
		this.cache = new MetadataCache();
		this.lookup = new MetadataLookup();
		PrefixedKeyFormatter formatter = new PrefixedKeyFormatter();
		formatter.prefix = "/com/google/i18n/phonenumbers/data/PhoneNumberMetadataProto".concat("_");
		this.metadataLoader = formatter;
		// The remaining sources are created but not kept.
		new TaggedDelegate(new IndexedTask(21));
		new TaggedDelegate(new IndexedAction(21));
		new ConcurrentHashMap<>();
		"/com/google/i18n/phonenumbers/data/ShortNumberMetadataProto".concat("_");
		new ConcurrentHashMap<>();
		new ConcurrentHashMap<>();
		"/com/google/i18n/phonenumbers/data/PhoneNumberAlternateFormatsProto".concat("_");
		new ConcurrentHashMap<>();
		new ConcurrentHashMap<>();
	}
}
