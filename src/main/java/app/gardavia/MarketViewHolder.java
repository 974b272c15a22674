/*
 * Builds a holder for a market row by checking 12 required child views under the item view and
 * keeping eight of them in a MarketBinding. Lookups run in a fixed order, and the first null
 * result drops to the throw at the end. On success it also fills two label strings through w1_2.o,
 * from string ids and the context of the passed adapter.
 */
package app.gardavia;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.internal.measurement.w1_2;
import com.evtario.sportpesa.iom.R;
import app.binding.MarketBinding;
import app.common.adapters.BaseViewHolder;
import app.util.AppUtils;

public final class MarketViewHolder extends BaseViewHolder
{
	public final MarketBinding marketBinding;
	/**
	 * Assigned only after the binding is built, so a thrown constructor leaves neither label set.
	 */
	public final String betLabel, marketLabel;

	public MarketViewHolder(DraveNorBetGameDetailAdapter buttonClickListener, View view)
	{
		super(view);
		// Required children are looked up in turn; missingId holds the last one tried
		int missingId = R.id.ll_market;
		// Four views, ll_market, rl_market, tv_draw_date_label and tv_odds_label, are checked for
		// presence only and are not passed to the binding.
		if ((LinearLayout) AppUtils.findViewInChildren(R.id.ll_market, view) != null)
		{
			missingId = R.id.rl_market;
			if ((RelativeLayout) AppUtils.findViewInChildren(R.id.rl_market, view) != null)
			{
				missingId = R.id.tv_draw_date;
				TextView tvDrawDate = (TextView) AppUtils.findViewInChildren(R.id.tv_draw_date, view);
				if (tvDrawDate != null)
				{
					missingId = R.id.tv_draw_date_label;
					if ((TextView) AppUtils.findViewInChildren(R.id.tv_draw_date_label, view) != null)
					{
						missingId = R.id.tv_draw_id;
						TextView drawIdTxt = (TextView) AppUtils.findViewInChildren(R.id.tv_draw_id, view);
						if (drawIdTxt != null)
						{
							missingId = R.id.tv_draw_id_label;
							TextView drawIdLbl = (TextView) AppUtils.findViewInChildren(R.id.tv_draw_id_label, view);
							if (drawIdLbl != null)
							{
								missingId = R.id.tv_market_name_lbl;
								TextView marketNameLbl = (TextView) AppUtils.findViewInChildren(R.id.tv_market_name_lbl, view);
								if (marketNameLbl != null)
								{
									missingId = R.id.tv_market_name_text;
									TextView marketNameTxt = (TextView) AppUtils.findViewInChildren(R.id.tv_market_name_text, view);
									if (marketNameTxt != null)
									{
										missingId = R.id.tv_odds;
										TextView oddsTxt = (TextView) AppUtils.findViewInChildren(R.id.tv_odds, view);
										if (oddsTxt != null)
										{
											missingId = R.id.tv_odds_label;
											if ((TextView) AppUtils.findViewInChildren(R.id.tv_odds_label, view) != null)
											{
												missingId = R.id.tv_pick;
												TextView pickTxt = (TextView) AppUtils.findViewInChildren(R.id.tv_pick, view);
												if (pickTxt != null)
												{
													missingId = R.id.tv_pick_label;
													TextView pickTxtLbl = (TextView) AppUtils.findViewInChildren(R.id.tv_pick_label, view);
													if (pickTxtLbl != null)
													{
														RelativeLayout rootView = (RelativeLayout) view;
														this.marketBinding = new MarketBinding(tvDrawDate, drawIdTxt, drawIdLbl, marketNameLbl, marketNameTxt, oddsTxt, pickTxt, pickTxtLbl);
														// Only the adapter's context field is read from the
														// parameter. It must be usable here, because this
														// line runs after every view lookup has succeeded.
														this.marketLabel = w1_2.o(R.string.market_label_lowercase, buttonClickListener.context, "context!!.getString(com.\u2026g.market_label_lowercase)");
														this.betLabel = w1_2.o(R.string.bet_label_lowercase, buttonClickListener.context, "context!!.getString(com.\u2026ring.bet_label_lowercase)");
														return;
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		// Example: if only tv_pick_label is absent, missingId was set to it just before its failed
		// lookup, so the message names tv_pick_label.
		String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
		throw new NullPointerException(message);
	}
}
