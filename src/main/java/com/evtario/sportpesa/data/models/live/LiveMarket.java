/*
 * Models one live market that carries Gson SerializedName annotations and is passed through
 * Parcels by Parceler, with LiveMarket$$Parcelable reading and writing its fields. Most getters
 * pass the stored value through StringUtils helpers, while a few return the raw field. equals and
 * hashCode use the id, name, type, handicap and numeric special value, while compareTo orders
 * markets by a different chain of keys. The two transient flags are changed only through setters
 * and are left out of both JSON and parcels.
 */
package com.evtario.sportpesa.data.models.live;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import java.math.BigDecimal;
import java.util.concurrent.CopyOnWriteArrayList;

import app.common.format.Decimals;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

import app.util.StringUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * FIELD serialization has Parceler work on the fields directly, which is why the parcel wrapper
 * reaches every field by name rather than through getters.
 */
@Parcel(Parcel.Serialization.FIELD)
public final class LiveMarket implements Comparable<LiveMarket> {
    public static final int LIVE_MARKET_ID_AWAY_TOTAL = 179;
    public static final int LIVE_MARKET_ID_TOTAL = 105;
    public static final int LIVE_MARKET_TYPE_11099 = 11099;
    public static final int LIVE_MARKET_TYPE_12502 = 12502;
    public static final int LIVE_MARKET_TYPE_91 = 91;
    public static final Companion Companion = new Companion(null);
    private String category;
    private Integer column;
    private Integer columns;
    private String description;
    private Boolean enabled;
    private String expiration;
    private String forceStatus;
    private Long groupId;
    @SerializedName("handicap")
    private String handicap;
    private Long id;
    private Integer inColumn;
    /**
     * Transient, so Gson skips it and the parcel wrapper never writes it; after a round trip it is
     * false again.
     */
    private transient boolean isLastRow;
    @SerializedName("isHandicap")
    private Boolean isHandicap;
    private Integer multiMarketOrder;
    private String name;
    private Long eventId;
    private Integer order;
    private String selectionType;
    /**
     * Held by reference: setSelections and the copy constructor store the caller's list itself,
     * and the parcel wrapper writes it as a Serializable.
     */
    private CopyOnWriteArrayList<LiveSelection> selections;
    private Integer sequence;
    private transient boolean showMarketTitle;
    private String specialValue;
    /**
     * The five-argument constructor fills this field by parsing specValue as a Float. No setter
     * writes it, and the copy constructor leaves it null.
     */
    private Float specValueComesFromUserApi;
    private String status;
    private Integer template;
    private Long type;

    public LiveMarket() {
    }

    /**
     * Private and read only by the copy constructor; outside this class, columns is set only by
     * the parcel wrapper.
     */
    private final Integer getColumns() {
        BigDecimal decimal = Decimals.DEFAULT;
        return StringUtils.safeInteger(this.columns);
    }

    /**
     * Two markets are equal when their id, name, type and handicap match through the getters and
     * their special values parse to the same double. So "2.5" and "2.50" count as equal, and a
     * special value with no text counts as "0". Text that is not a number makes
     * getSpecialValueAsDouble throw, and equals throws with it.
     */
    @Override
    public boolean equals(Object obj) {
        boolean z = true;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LiveMarket)) {
            return false;
        }
        Long id = getId();
        LiveMarket liveMarket = (LiveMarket) obj;
        if (!Intrinsics.areEqual(id, liveMarket.getId()) || !Intrinsics.areEqual(getName(), liveMarket.getName()) || !Intrinsics.areEqual(getType(), liveMarket.getType()) || !Intrinsics.areEqual(getHandicap(), liveMarket.getHandicap())
                || !Double.valueOf(getSpecialValueAsDouble()).equals(Double.valueOf(liveMarket.getSpecialValueAsDouble()))) {
            z = false;
        }
        return z;
    }

    public final String getCategory() {
        BigDecimal decimal = Decimals.DEFAULT;
        return StringUtils.safeString(this.category);
    }

    public final Integer getColumn() {
        BigDecimal decimal = Decimals.DEFAULT;
        return StringUtils.safeInteger(this.column);
    }

    public final String getDescription() {
        BigDecimal decimal = Decimals.DEFAULT;
        return StringUtils.safeString(this.description);
    }

    public final Boolean getEnabled() {
        BigDecimal decimal = Decimals.DEFAULT;
        return StringUtils.safeBoolean(this.enabled);
    }

    public final Long getEventId() {
        BigDecimal decimal = Decimals.DEFAULT;
        return StringUtils.safeLong(this.eventId);
    }

    public final String getExpiration() {
        BigDecimal decimal = Decimals.DEFAULT;
        return StringUtils.safeString(this.expiration);
    }

    public final String getForceStatus() {
        BigDecimal decimal = Decimals.DEFAULT;
        return StringUtils.safeString(this.forceStatus);
    }

    public final Long getGroupId() {
        BigDecimal decimal = Decimals.DEFAULT;
        return StringUtils.safeLong(this.groupId);
    }

    public final String getHandicap() {
        BigDecimal decimal = Decimals.DEFAULT;
        return StringUtils.safeString(this.handicap);
    }

    public final Long getId() {
        BigDecimal decimal = Decimals.DEFAULT;
        return StringUtils.safeLong(this.id);
    }

    public final Integer getInColumn() {
        BigDecimal decimal = Decimals.DEFAULT;
        return StringUtils.safeInteger(this.inColumn);
    }

    /**
     * Returns the raw field, unlike most getters here, so the result can be null.
     */
    public final Integer getMultiMarketOrder() {
        return this.multiMarketOrder;
    }

    public final String getName() {
        BigDecimal decimal = Decimals.DEFAULT;
        return StringUtils.safeString(this.name);
    }

    /**
     * Joins the name, a space and the special value as a double. A zero special value adds
     * nothing, which leaves the trailing space.
     */
    public final String getNameWithSpecVal() {
        BigDecimal decimal = Decimals.DEFAULT;
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(StringUtils.safeString(getName()));
        stringBuilder.append(" ");
        // Example: a special value of "2" appends "2.0" because the Double is printed, while "0",
        // "0.0" or no text appends nothing.
        Object obj = getSpecialValueAsDouble() == 0.0d ? "" : Double.valueOf(getSpecialValueAsDouble());
        stringBuilder.append(obj);
        return stringBuilder.toString();
    }

    public final Integer getOrder() {
        BigDecimal decimal = Decimals.DEFAULT;
        return StringUtils.safeInteger(this.order);
    }

    public final String getSelectionType() {
        return this.selectionType;
    }

    /**
     * Returns the list itself, so callers that add or remove selections change this market.
     * Because it is a CopyOnWriteArrayList, callers can iterate it while another thread writes.
     */
    public final CopyOnWriteArrayList<LiveSelection> getSelections() {
        return this.selections;
    }

    /**
     * Returns 0 whenever StringUtils.hasItems rejects the list and otherwise returns the list's
     * size; checkNotNull guards the second read of the field.
     */
    public final int getSelectionsSize() {
        BigDecimal decimal = Decimals.DEFAULT;
        if (!StringUtils.hasItems(this.selections)) {
            return 0;
        }
        CopyOnWriteArrayList<LiveSelection> copyOnWriteArrayList = this.selections;
        Intrinsics.checkNotNull(copyOnWriteArrayList);
        return copyOnWriteArrayList.size();
    }

    public final Integer getSequence() {
        BigDecimal decimal = Decimals.DEFAULT;
        return StringUtils.safeInteger(this.sequence);
    }

    public final boolean getShowMarketTitle() {
        return this.showMarketTitle;
    }

    public final Float getSpecValueComesFromUserApi() {
        return this.specValueComesFromUserApi;
    }

    public final String getSpecialValue() {
        return this.specialValue;
    }

    /**
     * Parses the special value with Double.parseDouble, using "0" when it has no text. Example:
     * "-1.5" gives -1.5, while a non-numeric string such as "abc" throws NumberFormatException to
     * the caller, and that reaches equals, hashCode and getNameWithSpecVal too.
     */
    public final double getSpecialValueAsDouble() {
        BigDecimal decimal = Decimals.DEFAULT;
        String str = StringUtils.hasText(this.specialValue) ? this.specialValue : "0";
        Intrinsics.checkNotNull(str);
        return Double.parseDouble(str);
    }

    public final String getStatus() {
        BigDecimal decimal = Decimals.DEFAULT;
        return StringUtils.safeString(this.status);
    }

    public final Integer getTemplate() {
        BigDecimal decimal = Decimals.DEFAULT;
        return StringUtils.safeInteger(this.template);
    }

    public final Long getType() {
        BigDecimal decimal = Decimals.DEFAULT;
        return StringUtils.safeLong(this.type);
    }

    /**
     * Uses the same five values as equals, so equal markets hash alike. Like equals, it throws on
     * a non-numeric special value.
     */
    @Override
    public int hashCode() {
        return Objects.hash(new Object[]{getId(), getName(), getType(), getHandicap(), Double.valueOf(getSpecialValueAsDouble())});
    }

    public final Boolean isHandicap() {
        BigDecimal decimal = Decimals.DEFAULT;
        return StringUtils.safeBoolean(this.isHandicap);
    }

    public final boolean isLastRow() {
        return this.isLastRow;
    }

    /**
     * Compares ids only, unlike equals, and a null argument gives false.
     */
    public final boolean isSameId(LiveMarket liveMarket) {
        if (liveMarket == null) {
            return false;
        }
        return Intrinsics.areEqual(getId(), liveMarket.getId());
    }

    public final void setCategory(String category) {
        this.category = category;
    }

    public final void setColumn(Integer column) {
        this.column = column;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public final void setEventId(Long eventId) {
        this.eventId = eventId;
    }

    public final void setExpiration(String expiration) {
        this.expiration = expiration;
    }

    public final void setForceStatus(String forceStatus) {
        this.forceStatus = forceStatus;
    }

    public final void setGroupId(Long groupId) {
        this.groupId = groupId;
    }

    /**
     * This Boolean overload sets the isHandicap flag, while the String overload further down sets
     * the handicap text. A call picks one by the static type of its argument.
     */
    public final void setHandicap(Boolean isHandicap) {
        this.isHandicap = isHandicap;
    }

    public final void setId(Long id) {
        this.id = id;
    }

    public final void setInColumn(Integer inColumn) {
        this.inColumn = inColumn;
    }

    public final void setLastRow(boolean isLastRow) {
        this.isLastRow = isLastRow;
    }

    public final void setMultiMarketOrder(Integer multiMarketOrder) {
        this.multiMarketOrder = multiMarketOrder;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setOrder(Integer order) {
        this.order = order;
    }

    public final void setSelections(CopyOnWriteArrayList<LiveSelection> selections) {
        this.selections = selections;
    }

    public final void setSequence(Integer sequence) {
        this.sequence = sequence;
    }

    public final void setShowMarketTitle(boolean showMarketTitle) {
        this.showMarketTitle = showMarketTitle;
    }

    public final void setSpecialValue(String specialValue) {
        this.specialValue = specialValue;
    }

    public final void setStatus(String status) {
        this.status = status;
    }

    public final void setTemplate(Integer template) {
        this.template = template;
    }

    public final void setType(Long type) {
        this.type = type;
    }

    /**
     * Requires a non-null specValue, enforced by Kotlin's null check, and stores it both as text
     * and parsed as a Float. Text that is not a float makes Float.parseFloat throw
     * NumberFormatException. Example: "2.5" stores specialValue "2.5" and
     * specValueComesFromUserApi 2.5f.
     */
    public LiveMarket(Long id, Integer inColumn, String specValue, String name, int sequence) {
        Intrinsics.checkNotNullParameter(specValue, "specValue");
        this.id = id;
        this.inColumn = inColumn;
        this.specialValue = specValue;
        this.specValueComesFromUserApi = Float.valueOf(Float.parseFloat(specValue));
        this.name = name;
        this.sequence = Integer.valueOf(sequence);
    }

    // Orders by order, then type, handicap, id and finally name; any parsing failure yields 0.
    @Override
    public int compareTo(LiveMarket liveMarket) {
        // Each key is used only while every earlier key ties and both sides have a value.
        // Handicaps compare numerically, so "-1.5" sorts before "0.5". A result of 0 does not
        // imply equals, because the special value is never compared.
        Intrinsics.checkNotNullParameter(liveMarket, "o");
        int i = 0;
        try {
            // If either order is null, i stays 0 and the comparison falls through to type.
            if (!(getOrder() == null || liveMarket.getOrder() == null)) {
                Integer order = getOrder();
                Intrinsics.checkNotNull(order);
                int intValue = order.intValue();
                order = liveMarket.getOrder();
                Intrinsics.checkNotNull(order);
                // Example: orders 1 and 3 give a negative result, so the first market sorts
                // earlier and the type step is skipped.
                i = Intrinsics.compare(intValue, order.intValue());
            }
            if (i == 0 && !(getType() == null || liveMarket.getType() == null)) {
                Long type = getType();
                Intrinsics.checkNotNull(type);
                long longValue = type.longValue();
                Long type2 = liveMarket.getType();
                Intrinsics.checkNotNull(type2);
                i = Intrinsics.compare(longValue, type2.longValue());
            }
            if (i == 0 && StringUtils.hasText(getHandicap()) && StringUtils.hasText(liveMarket.getHandicap())) {
                String handicap = getHandicap();
                Intrinsics.checkNotNull(handicap);
                float parseFloat = Float.parseFloat(handicap);
                String handicap2 = liveMarket.getHandicap();
                Intrinsics.checkNotNull(handicap2);
                i = Float.compare(parseFloat, Float.parseFloat(handicap2));
            }
            if (i == 0 && !(getId() == null || liveMarket.getId() == null)) {
                Long id = getId();
                Intrinsics.checkNotNull(id);
                long longValue2 = id.longValue();
                Long id2 = liveMarket.getId();
                Intrinsics.checkNotNull(id2);
                i = Intrinsics.compare(longValue2, id2.longValue());
            }
            // Names compare with String.compareTo, which is case-sensitive, so "Total" sorts
            // before "total".
            if (i != 0 || (getName() == null || liveMarket.getName() == null)) {
                return i;
            }
            String name = getName();
            Intrinsics.checkNotNull(name);
            String name2 = liveMarket.getName();
            Intrinsics.checkNotNull(name2);
            return name.compareTo(name2);
        } catch (Exception unused) {
            return 0;
        }
    }

    public final void setHandicap(String handicap) {
        this.handicap = handicap;
    }

    /**
     * Sets only the event id, id, sequence and name; every other field stays null or false.
     */
    public LiveMarket(Long eventId, Long id, Integer sequence, String name) {
        this.eventId = eventId;
        this.id = id;
        this.sequence = sequence;
        this.name = name;
    }

    /**
     * Copies most fields through their getters, so each value passes through the same StringUtils
     * helpers that callers see, while selectionType, selections and specialValue are read
     * directly. The selections list is shared rather than copied, so changes to it show in both
     * markets. multiMarketOrder, specValueComesFromUserApi and the two transient flags are not
     * copied and keep their defaults.
     */
    public LiveMarket(LiveMarket liveMarket) {
        Intrinsics.checkNotNullParameter(liveMarket, "m");
        this.eventId = liveMarket.getEventId();
        this.id = liveMarket.getId();
        this.sequence = liveMarket.getSequence();
        this.name = liveMarket.getName();
        this.expiration = liveMarket.getExpiration();
        this.isHandicap = liveMarket.isHandicap();
        this.type = liveMarket.getType();
        this.handicap = liveMarket.getHandicap();
        this.status = liveMarket.getStatus();
        this.category = liveMarket.getCategory();
        this.enabled = liveMarket.getEnabled();
        this.groupId = liveMarket.getGroupId();
        this.order = liveMarket.getOrder();
        this.description = liveMarket.getDescription();
        this.template = liveMarket.getTemplate();
        this.selectionType = liveMarket.selectionType;
        this.selections = liveMarket.selections;
        this.forceStatus = liveMarket.getForceStatus();
        this.specialValue = liveMarket.specialValue;
        this.columns = liveMarket.getColumns();
        this.column = liveMarket.getColumn();
        this.inColumn = liveMarket.getInColumn();
    }

    /**
     * Parceler builds markets through this constructor. The parcel wrapper passes its values in
     * this parameter order and sets the remaining five fields afterwards by name.
     */
    @ParcelConstructor
    public LiveMarket(Long eventId, Long id, Integer sequence, String name, String expiration, Boolean isHandicap, Long type, String handicap, String status, String category, Boolean enabled, Long groupId, Integer order, String description, Integer template, String selectionType, CopyOnWriteArrayList<LiveSelection> selections, String forceStatus, String specialValue) {
        this.eventId = eventId;
        this.id = id;
        this.sequence = sequence;
        this.name = name;
        this.expiration = expiration;
        this.isHandicap = isHandicap;
        this.type = type;
        this.handicap = handicap;
        this.status = status;
        this.category = category;
        this.enabled = enabled;
        this.groupId = groupId;
        this.order = order;
        this.description = description;
        this.template = template;
        this.selectionType = selectionType;
        this.selections = selections;
        this.forceStatus = forceStatus;
        this.specialValue = specialValue;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
