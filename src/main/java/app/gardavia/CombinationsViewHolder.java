/*
 * Builds a list-row holder by finding 26 required child views under the item view: six combination
 * rows, a winning-combination row, and six each of amount, combination and count text views, plus
 * a picks label. The views are bundled into one CombinationBinding. Lookups run in a fixed order
 * and stop at the first one that returns null. Control then falls out of the nesting to the code
 * at the end, which throws with the resource name of that view. A holder therefore exists only
 * when every view was found.
 */
package app.gardavia;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evtario.sportpesa.iom.R;
import app.common.adapters.BaseViewHolder;
import app.live.view.CombinationBinding;
import app.util.AppUtils;

public final class CombinationsViewHolder extends BaseViewHolder
{
	/**
	 * Set only on the fully successful path, so once construction returns it holds all 26 views in
	 * the constructor's argument order.
	 */
	public final CombinationBinding combinationBinding;
	/**
	 * Assigned before any lookup from the constructor argument.
	 */
	public final DraveNorJackpotLuckyNumbersAdapter adapter;

	public CombinationsViewHolder(DraveNorJackpotLuckyNumbersAdapter draveNorAdapter, View view)
	{
		super(view);
		this.adapter = draveNorAdapter;
		// Required children are looked up in turn; missingId holds the last one tried
		int missingId = R.id.ll_comb1;
		// A child that exists but has another type fails this cast with a ClassCastException
		// rather than reaching the null check. Casting a null result is allowed, so only a truly
		// absent view takes the missing-view path.
		LinearLayout llComb1 = (LinearLayout) AppUtils.findViewInChildren(R.id.ll_comb1, view);
		if (llComb1 != null)
		{
			missingId = R.id.ll_comb2;
			LinearLayout llComb2 = (LinearLayout) AppUtils.findViewInChildren(R.id.ll_comb2, view);
			if (llComb2 != null)
			{
				missingId = R.id.ll_comb3;
				LinearLayout llComb3 = (LinearLayout) AppUtils.findViewInChildren(R.id.ll_comb3, view);
				if (llComb3 != null)
				{
					missingId = R.id.ll_comb4;
					LinearLayout llComb4 = (LinearLayout) AppUtils.findViewInChildren(R.id.ll_comb4, view);
					if (llComb4 != null)
					{
						missingId = R.id.ll_comb5;
						LinearLayout llComb5 = (LinearLayout) AppUtils.findViewInChildren(R.id.ll_comb5, view);
						if (llComb5 != null)
						{
							missingId = R.id.ll_comb6;
							LinearLayout llComb6 = (LinearLayout) AppUtils.findViewInChildren(R.id.ll_comb6, view);
							if (llComb6 != null)
							{
								// Example: if all six combination rows are found but no winning
								// row exists, missingId is ll_winning_comb when this lookup
								// returns null. No further lookups run and the exception names
								// that id.
								missingId = R.id.ll_winning_comb;
								LinearLayout llWinningComb = (LinearLayout) AppUtils.findViewInChildren(R.id.ll_winning_comb, view);
								if (llWinningComb != null)
								{
									missingId = R.id.tv_amount_comb1;
									TextView amtComb1 = (TextView) AppUtils.findViewInChildren(R.id.tv_amount_comb1, view);
									if (amtComb1 != null)
									{
										missingId = R.id.tv_amount_comb2;
										TextView amtComb2 = (TextView) AppUtils.findViewInChildren(R.id.tv_amount_comb2, view);
										if (amtComb2 != null)
										{
											missingId = R.id.tv_amount_comb3;
											TextView amtComb3 = (TextView) AppUtils.findViewInChildren(R.id.tv_amount_comb3, view);
											if (amtComb3 != null)
											{
												missingId = R.id.tv_amount_comb4;
												TextView amtComb4 = (TextView) AppUtils.findViewInChildren(R.id.tv_amount_comb4, view);
												if (amtComb4 != null)
												{
													missingId = R.id.tv_amount_comb5;
													TextView amtComb5 = (TextView) AppUtils.findViewInChildren(R.id.tv_amount_comb5, view);
													if (amtComb5 != null)
													{
														missingId = R.id.tv_amount_comb6;
														TextView amtComb6 = (TextView) AppUtils.findViewInChildren(R.id.tv_amount_comb6, view);
														if (amtComb6 != null)
														{
															missingId = R.id.tv_comb1;
															TextView comb1 = (TextView) AppUtils.findViewInChildren(R.id.tv_comb1, view);
															if (comb1 != null)
															{
																missingId = R.id.tv_comb2;
																TextView comb2 = (TextView) AppUtils.findViewInChildren(R.id.tv_comb2, view);
																if (comb2 != null)
																{
																	missingId = R.id.tv_comb3;
																	TextView comb3 = (TextView) AppUtils.findViewInChildren(R.id.tv_comb3, view);
																	if (comb3 != null)
																	{
																		missingId = R.id.tv_comb4;
																		TextView comb4 = (TextView) AppUtils.findViewInChildren(R.id.tv_comb4, view);
																		if (comb4 != null)
																		{
																			missingId = R.id.tv_comb5;
																			TextView comb5 = (TextView) AppUtils.findViewInChildren(R.id.tv_comb5, view);
																			if (comb5 != null)
																			{
																				missingId = R.id.tv_comb6;
																				TextView comb6 = (TextView) AppUtils.findViewInChildren(R.id.tv_comb6, view);
																				if (comb6 != null)
																				{
																					missingId = R.id.tv_num_combs1;
																					TextView numComb1 = (TextView) AppUtils.findViewInChildren(R.id.tv_num_combs1, view);
																					if (numComb1 != null)
																					{
																						missingId = R.id.tv_num_combs2;
																						TextView numComb2 = (TextView) AppUtils.findViewInChildren(R.id.tv_num_combs2, view);
																						if (numComb2 != null)
																						{
																							missingId = R.id.tv_num_combs3;
																							TextView numComb3 = (TextView) AppUtils.findViewInChildren(R.id.tv_num_combs3, view);
																							if (numComb3 != null)
																							{
																								missingId = R.id.tv_num_combs4;
																								TextView numComb4 = (TextView) AppUtils.findViewInChildren(R.id.tv_num_combs4, view);
																								if (numComb4 != null)
																								{
																									missingId = R.id.tv_num_combs5;
																									TextView numComb5 = (TextView) AppUtils.findViewInChildren(R.id.tv_num_combs5, view);
																									if (numComb5 != null)
																									{
																										missingId = R.id.tv_num_combs6;
																										TextView numComb6 = (TextView) AppUtils.findViewInChildren(R.id.tv_num_combs6, view);
																										if (numComb6 != null)
																										{
																											// This is the last check; passing it means all 26
																											// lookups returned non-null views.
																											missingId = R.id.tv_your_picks_lbl;
																											TextView yourPicksLbl = (TextView) AppUtils.findViewInChildren(R.id.tv_your_picks_lbl, view);
																											if (yourPicksLbl != null)
																											{
																												RelativeLayout rootView = (RelativeLayout) view;
																												// The arguments follow the lookup order: rows,
																												// winning row, amounts, combination texts, counts,
																												// then the label. Swapping any two same-typed views
																												// here would compile but bind the wrong widget.
																												this.combinationBinding = new CombinationBinding(llComb1, llComb2, llComb3, llComb4, llComb5, llComb6, llWinningComb, amtComb1, amtComb2, amtComb3, amtComb4, amtComb5, amtComb6, comb1, comb2, comb3, comb4, comb5, comb6, numComb1, numComb2, numComb3, numComb4, numComb5, numComb6, yourPicksLbl);
																												// This return is the only normal exit, so it skips
																												// the throw below. The final field is assigned on
																												// this path alone.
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
			}
		}
		// This is reached only after some lookup returned null. getResourceName gives the full
		// package:type/name form of that id, so the message pinpoints the missing view.
		String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
		// Throwing instead of returning means no holder is ever created with a null binding.
		throw new NullPointerException(message);
	}


}
