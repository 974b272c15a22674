/*
 * Handles clicks on a match row of the adapter, choosing the action from an integer mode fixed at
 * construction. Modes 0 to 2 open a selector on the holder through showSelector, passing a title,
 * the half selector and either the minute panel or the added time panel. Mode 3 and higher edit
 * the adapter's predictionRequests map, which is keyed by event id, so each event holds at most
 * one request, for either its first or its second selection. After each edit the holder's tab
 * style is updated and refresh is called with the event id.
 */
package app.garrobex;

import android.view.View;
import android.widget.RelativeLayout;

import app.garrobex.GoalRushMatchBinding;

import com.google.android.gms.internal.measurement.w1_2;
import com.evtario.sportpesa.data.models.goal_rush.GarroBexEvent;
import com.evtario.sportpesa.data.models.goal_rush.GarroBexEventRequest;
import com.evtario.sportpesa.data.models.goal_rush.GarroBexSelection;
import com.evtario.sportpesa.iom.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;

public final class GarroBexClickListener implements View.OnClickListener {

  /**
   * Picks the branch in onClick: 0, 1 and 2 open selectors, 3 toggles selection index 0, and any
   * other value toggles selection index 1.
   */
  public final int mode;

  /**
   * The holder whose event and views each click reads, and whose tab style and refresh each click
   * drives.
   */
  public final GarroBexViewHolder host;

  /**
   * The adapter that owns the shared predictionRequests map, the selectedEventId and the context
   * passed when building titles.
   */
  public final GarroBexAdapter owner;

  /**
   * Both constructors store the same three fields; only the order of the holder and adapter
   * parameters differs.
   */
  public GarroBexClickListener(GarroBexViewHolder host, GarroBexAdapter owner, int mode) {
    super();

    this.mode = mode;
    this.host = host;
    this.owner = owner;
  }

  public GarroBexClickListener(GarroBexAdapter owner, GarroBexViewHolder host, int mode) {
    super();

    this.mode = mode;
    this.owner = owner;
    this.host = host;
  }

  // Modes 0 and 1 open the minute selector, mode 2 the added time selector,
  // mode 3 toggles the first selection and any other mode the second one
  @Override public final void onClick(View view) {
    switch (this.mode) {
      case 0:
        {
          // Both references are checked before use, so a listener built with a null holder or
          // adapter throws on its first click.
          GarroBexViewHolder host = this.host;
          Intrinsics.checkNotNullParameter(host, "this$0");
          GarroBexAdapter owner = this.owner;
          Intrinsics.checkNotNullParameter(owner, "this$1");
          String title = w1_2.o(R.string.minute, owner.context, "context!!.getString(com.\u2026portpesa.R.string.minute)");
          GoalRushMatchBinding binding = host.getViews();
          RelativeLayout rlHalfSelector = binding.rlHalfSelector;
          Intrinsics.checkNotNullExpressionValue(rlHalfSelector, "binding.rlHalfSelector");
          RelativeLayout rlMinuteSelector = binding.rlMinuteSelector;
          Intrinsics.checkNotNullExpressionValue(rlMinuteSelector, "binding.rlMinuteSelector");
          // The last argument is false for the minute panel; mode 2 passes true together with the
          // extra panel.
          host.showSelector(title, rlHalfSelector, rlMinuteSelector, false);
          return;
        }
      case 1:
        {
          GarroBexViewHolder host = this.host;
          Intrinsics.checkNotNullParameter(host, "this$0");
          GarroBexAdapter owner = this.owner;
          Intrinsics.checkNotNullParameter(owner, "this$1");
          String title = w1_2.o(R.string.minute, owner.context, "context!!.getString(com.\u2026portpesa.R.string.minute)");
          GoalRushMatchBinding binding = host.getViews();
          RelativeLayout rlHalfSelector = binding.rlHalfSelector;
          Intrinsics.checkNotNullExpressionValue(rlHalfSelector, "binding.rlHalfSelector");
          RelativeLayout rlMinuteSelector = binding.rlMinuteSelector;
          Intrinsics.checkNotNullExpressionValue(rlMinuteSelector, "binding.rlMinuteSelector");
          host.showSelector(title, rlHalfSelector, rlMinuteSelector, false);
          return;
        }
      case 2:
        {
          GarroBexViewHolder host = this.host;
          Intrinsics.checkNotNullParameter(host, "this$0");
          GarroBexAdapter owner = this.owner;
          Intrinsics.checkNotNullParameter(owner, "this$1");
          String title = w1_2.o(R.string.added_time, owner.context,
              "context!!.getString(com.\u2026pesa.R.string.added_time)");
          GoalRushMatchBinding binding = host.getViews();
          RelativeLayout rlHalfSelector = binding.rlHalfSelector;
          Intrinsics.checkNotNullExpressionValue(rlHalfSelector, "binding.rlHalfSelector");
          RelativeLayout rlExtraSelector = binding.rlExtraSelector;
          Intrinsics.checkNotNullExpressionValue(rlExtraSelector, "binding.rlExtraSelector");
          host.showSelector(title, rlHalfSelector, rlExtraSelector, true);
          return;
        }
      case 3:
        {
          GarroBexAdapter owner = this.owner;
          Intrinsics.checkNotNullParameter(owner, "this$0");
          GarroBexViewHolder host = this.host;
          Intrinsics.checkNotNullParameter(host, "this$1");
          // The map and the holder's event must both be set, or the click throws before anything
          // changes.
          Map requests = owner.predictionRequests;
          Intrinsics.checkNotNull(requests);
          GarroBexEvent event = host.event;
          Intrinsics.checkNotNull(event);
          // A stored pick on the second selection is dropped first
          if (requests.get(event.getId()) != null) {
            Map storedRequests = owner.predictionRequests;
            Intrinsics.checkNotNull(storedRequests);
            GarroBexEvent storedEvent = host.event;
            Intrinsics.checkNotNull(storedEvent);
            Object request = storedRequests.get(storedEvent.getId());
            Intrinsics.checkNotNull(request);
            // The stored type is compared with selection 1's type, so a request for selection 0 is
            // left for the toggle below.
            Long predictionType = ((GarroBexEventRequest) request).getPredictionType();
            GarroBexEvent selectionEvent = host.event;
            Intrinsics.checkNotNull(selectionEvent);
            List<GarroBexSelection> selections = selectionEvent.getSelections();
            Intrinsics.checkNotNull(selections);
            if (predictionType.equals(selections.get(1).getType())) {
              HashMap mutableRequests = owner.predictionRequests;
              Intrinsics.checkNotNull(mutableRequests);
              GarroBexEvent removedEvent = host.event;
              Intrinsics.checkNotNull(removedEvent);
              Long id = removedEvent.getId();
              TypeIntrinsics.asMutableMap(mutableRequests).remove(id);
              // Called with false, false right after the removal, before the tab call at the end
              // of this branch.
              host.setTabStyle(false, false);
            }
          }
          Map currentRequests = owner.predictionRequests;
          Intrinsics.checkNotNull(currentRequests);
          GarroBexEvent currentEvent = host.event;
          Intrinsics.checkNotNull(currentEvent);
          // True only when a request exists for this event and its type equals selection 0's type;
          // a null selection type counts as not selected.
          boolean alreadySelected;
          if (currentRequests.get(currentEvent.getId()) != null) {
            Map storedRequests = owner.predictionRequests;
            Intrinsics.checkNotNull(storedRequests);
            GarroBexEvent storedEvent = host.event;
            Intrinsics.checkNotNull(storedEvent);
            Object request = storedRequests.get(storedEvent.getId());
            Intrinsics.checkNotNull(request);
            // This is a primitive long, so the stored request's prediction type must not be null
            // on this path.
            long predictionType = ((GarroBexEventRequest) request).getPredictionType();
            GarroBexEvent selectionEvent = host.event;
            Intrinsics.checkNotNull(selectionEvent);
            List<GarroBexSelection> selections = selectionEvent.getSelections();
            Intrinsics.checkNotNull(selections);
            Long type = selections.get(0).getType();
            if (type != null && predictionType == type.longValue()) {
              alreadySelected = true;
            } else {
              alreadySelected = false;
            }
          } else {
            alreadySelected = false;
          }
          // A second click on the same selection finds its request and removes it, so the control
          // toggles.
          if (alreadySelected) {
            HashMap mutableRequests = owner.predictionRequests;
            Intrinsics.checkNotNull(mutableRequests);
            GarroBexEvent removedEvent = host.event;
            Intrinsics.checkNotNull(removedEvent);
            Long id = removedEvent.getId();
            TypeIntrinsics.asMutableMap(mutableRequests).remove(id);
          } else {
            // The new request holds the event id, selection 0's type and the adapter's
            // selectedEventId, all of which must be non-null. Example: event 7 with selection
            // types 10 and 20 and selectedEventId 3 maps key 7 to a request of 7, 10 and 3,
            // replacing any earlier entry for 7.
            Map targetRequests = owner.predictionRequests;
            Intrinsics.checkNotNull(targetRequests);
            GarroBexEvent keyEvent = host.event;
            Intrinsics.checkNotNull(keyEvent);
            Long id = keyEvent.getId();
            Intrinsics.checkNotNull(id);
            GarroBexEvent requestEvent = host.event;
            Intrinsics.checkNotNull(requestEvent);
            Long eventId = requestEvent.getId();
            Intrinsics.checkNotNull(eventId);
            long eventIdValue = eventId;
            GarroBexEvent selectionEvent = host.event;
            Intrinsics.checkNotNull(selectionEvent);
            List<GarroBexSelection> selections = selectionEvent.getSelections();
            Intrinsics.checkNotNull(selections);
            Long type = selections.get(0).getType();
            Intrinsics.checkNotNull(type);
            long typeValue = type;
            Long selectedEventId = owner.selectedEventId;
            Intrinsics.checkNotNull(selectedEventId);
            long selectedEventIdValue = selectedEventId;
            targetRequests.put(id, new GarroBexEventRequest(eventIdValue, typeValue, selectedEventIdValue));
          }
          // Continuing the example: a stored type 20 is removed above with false, false, then type
          // 10 is stored and this call gets true, true; a second click finds type 10, removes it
          // and passes true, false.
          host.setTabStyle(true, !alreadySelected);
          GarroBexEvent refreshedEvent = host.event;
          Intrinsics.checkNotNull(refreshedEvent);
          // Runs after the map and the tab style are updated, so refresh gets the event id once
          // the new state is in place.
          host.refresh(refreshedEvent.getId());
          return;
        }
      default:
        {
          // Mirrors mode 3 with the selection indices swapped: a pick of selection 0 is cleared
          // first, then selection 1 is toggled.
          GarroBexAdapter owner = this.owner;
          Intrinsics.checkNotNullParameter(owner, "this$0");
          GarroBexViewHolder host = this.host;
          Intrinsics.checkNotNullParameter(host, "this$1");
          Map requests = owner.predictionRequests;
          Intrinsics.checkNotNull(requests);
          GarroBexEvent event = host.event;
          Intrinsics.checkNotNull(event);
          // A stored pick on the first selection is dropped first
          if (requests.get(event.getId()) != null) {
            Map storedRequests = owner.predictionRequests;
            Intrinsics.checkNotNull(storedRequests);
            GarroBexEvent storedEvent = host.event;
            Intrinsics.checkNotNull(storedEvent);
            Object request = storedRequests.get(storedEvent.getId());
            Intrinsics.checkNotNull(request);
            Long predictionType = ((GarroBexEventRequest) request).getPredictionType();
            GarroBexEvent selectionEvent = host.event;
            Intrinsics.checkNotNull(selectionEvent);
            List<GarroBexSelection> selections = selectionEvent.getSelections();
            Intrinsics.checkNotNull(selections);
            if (predictionType.equals(selections.get(0).getType())) {
              HashMap mutableRequests = owner.predictionRequests;
              Intrinsics.checkNotNull(mutableRequests);
              GarroBexEvent removedEvent = host.event;
              Intrinsics.checkNotNull(removedEvent);
              Long id = removedEvent.getId();
              TypeIntrinsics.asMutableMap(mutableRequests).remove(id);
              // The first tab's call gets true, false after its request is removed.
              host.setTabStyle(true, false);
            }
          }
          Map currentRequests = owner.predictionRequests;
          Intrinsics.checkNotNull(currentRequests);
          GarroBexEvent currentEvent = host.event;
          Intrinsics.checkNotNull(currentEvent);
          boolean alreadySelected;
          if (currentRequests.get(currentEvent.getId()) != null) {
            Map storedRequests = owner.predictionRequests;
            Intrinsics.checkNotNull(storedRequests);
            GarroBexEvent storedEvent = host.event;
            Intrinsics.checkNotNull(storedEvent);
            Object request = storedRequests.get(storedEvent.getId());
            Intrinsics.checkNotNull(request);
            Long predictionType = ((GarroBexEventRequest) request).getPredictionType();
            GarroBexEvent selectionEvent = host.event;
            Intrinsics.checkNotNull(selectionEvent);
            List<GarroBexSelection> selections = selectionEvent.getSelections();
            Intrinsics.checkNotNull(selections);
            // The event's selections must hold at least two entries whenever a request for it is
            // stored.
            if (predictionType.equals(selections.get(1).getType())) {
              alreadySelected = true;
            } else {
              alreadySelected = false;
            }
          } else {
            alreadySelected = false;
          }
          if (alreadySelected) {
            HashMap mutableRequests = owner.predictionRequests;
            Intrinsics.checkNotNull(mutableRequests);
            GarroBexEvent removedEvent = host.event;
            Intrinsics.checkNotNull(removedEvent);
            Long id = removedEvent.getId();
            TypeIntrinsics.asMutableMap(mutableRequests).remove(id);
          } else {
            Map targetRequests = owner.predictionRequests;
            Intrinsics.checkNotNull(targetRequests);
            GarroBexEvent keyEvent = host.event;
            Intrinsics.checkNotNull(keyEvent);
            Long id = keyEvent.getId();
            Intrinsics.checkNotNull(id);
            GarroBexEvent requestEvent = host.event;
            Intrinsics.checkNotNull(requestEvent);
            Long eventId = requestEvent.getId();
            Intrinsics.checkNotNull(eventId);
            long eventIdValue = eventId;
            GarroBexEvent selectionEvent = host.event;
            Intrinsics.checkNotNull(selectionEvent);
            List<GarroBexSelection> selections = selectionEvent.getSelections();
            Intrinsics.checkNotNull(selections);
            // Selection 1's type must be non-null to build the request; the rest matches mode 3,
            // so the same key is overwritten.
            Long type = selections.get(1).getType();
            Intrinsics.checkNotNull(type);
            long typeValue = type;
            Long selectedEventId = owner.selectedEventId;
            Intrinsics.checkNotNull(selectedEventId);
            long selectedEventIdValue = selectedEventId;
            targetRequests.put(id, new GarroBexEventRequest(eventIdValue, typeValue, selectedEventIdValue));
          }
          // Passes false as the first flag, unlike mode 3, and true as the second only when a
          // request was just stored.
          host.setTabStyle(false, !alreadySelected);
          GarroBexEvent refreshedEvent = host.event;
          Intrinsics.checkNotNull(refreshedEvent);
          host.refresh(refreshedEvent.getId());
          return;
        }
    }
  }
}
