/*
 * Builds the repeat-options panel by inflating a layout, checking that every required child view
 * exists, wiring listeners, and converting between the checked chips and a RepeatRule. getValue
 * reads the repeat switch, the frequency chip group and the weekday chips into a rule, and returns
 * null when the switch is off. bindValue and setValue push a rule back onto those same widgets.
 * updateVisibility shows or hides the weekday chips, the interval row and the number picker
 * according to the checked frequency chip. selectedJdn defaults to today and lets getValue drop a
 * lone weekday that equals that day's weekday. chipIdToIndex and the switch in bindValue are
 * inverse mappings and must stay in step.
 */
package ui.addevent.observers;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import app.calendar.JulianDay;
import app.calendar.functional.SwitchFunction;
import app.calendar4.CalendarUtils;
import handlers.ClickHandler;
import globals.CalendarConstants;
import app.databinding.OptionsBinding;
import app.dispatch.ListHelpers;
import app.calendar.internal.DispatchHandler;
import rrule.Frequency;
import rrule.RecurrenceRule;
import rrule.Weekday;
import rrule.WeekdayEntry;
import app.calendar4.DateUtils;
import app.util.ColorUtils;

import com.google.android.gms.internal.measurement.C1_2;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.materialswitch.MaterialSwitch;

import ir.milara.ui.addevent.MaterialNumberPicker;
import ir.milara.ui.common.CustomChipGroup;
import ir.milara.ui.common.NumPickerView;

import androidx.viewbinding.ViewBindings;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public final class RepeatSelectorView extends FrameLayout {
	/** The default SwitchFunction kind 8 reads. */
	public static final int DEFAULT_VALUE = 0;

	/**
	 * Holds only the views that other methods read later, and is assigned once in the constructor,
	 * so every method goes through it rather than looking views up again.
	 */
	public final OptionsBinding binding;
	/**
	 * Starts as SwitchFunction(8) and is replaced through setOnValueChangeListener; nothing in
	 * this class calls it directly.
	 */
	public kotlin.jvm.functions.Function1 valueChangeListener;
	/**
	 * Julian day number that getValue compares against a single checked weekday chip.
	 */
	public long selectedJdn;

	public RepeatSelectorView(Context context) {
		super(context, null);
		LayoutInflater inflater = LayoutInflater.from(context);
		// Inflated with attachToRoot false and then added by hand, so the layout root becomes the
		// only child of this FrameLayout.
		View view = inflater.inflate(2131493043, this, false);
		addView(view);
		// missingId is moved forward before each lookup, so when a lookup returns null the code
		// falls through to the end and reports exactly the id that was not found.
		int missingId = 2131296473;
		// Views that are only null-checked must exist in the layout but are not kept in the
		// binding.
		if (((Chip) ViewBindings.findChildViewById(view, 2131296473)) != null) {
			missingId = 2131296474;
			ChipGroup chipGroup = (ChipGroup) ViewBindings.findChildViewById(view, 2131296474);
			if (chipGroup != null) {
				missingId = 2131296479;
				if (((Chip) ViewBindings.findChildViewById(view, 2131296479)) != null) {
					missingId = 2131296480;
					if (((Chip) ViewBindings.findChildViewById(view, 2131296480)) != null) {
						missingId = 2131296481;
						if (((Chip) ViewBindings.findChildViewById(view, 2131296481)) != null) {
							missingId = 2131296482;
							if (((Chip) ViewBindings.findChildViewById(view, 2131296482)) != null) {
								missingId = 2131296483;
								if (((Chip) ViewBindings.findChildViewById(view, 2131296483)) != null) {
									missingId = 2131296484;
									if (((Chip) ViewBindings.findChildViewById(view, 2131296484)) != null) {
										missingId = 2131296485;
										if (((Chip) ViewBindings.findChildViewById(view, 2131296485)) != null) {
											missingId = 2131296490;
											NumPickerView numPickerView = (NumPickerView) ViewBindings.findChildViewById(view, 2131296490);
											if (numPickerView != null) {
												missingId = 2131296493;
												CustomChipGroup daysGroup = (CustomChipGroup) ViewBindings.findChildViewById(view, 2131296493);
												if (daysGroup != null) {
													missingId = 2131296557;
													if (((Chip) ViewBindings.findChildViewById(view, 2131296557)) != null) {
														missingId = 2131296558;
														Chip chip = (Chip) ViewBindings.findChildViewById(view, 2131296558);
														if (chip != null) {
															missingId = 2131296587;
															CustomChipGroup frequencyGroup = (CustomChipGroup) ViewBindings.findChildViewById(view, 2131296587);
															if (frequencyGroup != null) {
																missingId = 2131296711;
																if (((Chip) ViewBindings.findChildViewById(view, 2131296711)) != null) {
																	missingId = 2131296829;
																	LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131296829);
																	if (linearLayout != null) {
																		missingId = 2131296830;
																		TextView intervalTextView = (TextView) ViewBindings.findChildViewById(view, 2131296830);
																		if (intervalTextView != null) {
																			missingId = 2131296919;
																			if (((TextView) ViewBindings.findChildViewById(view, 2131296919)) != null) {
																				missingId = 2131296922;
																				MaterialSwitch materialSwitch = (MaterialSwitch) ViewBindings.findChildViewById(view, 2131296922);
																				if (materialSwitch != null) {
																					missingId = 2131296969;
																					if (((TextView) ViewBindings.findChildViewById(view, 2131296969)) != null) {
																						missingId = 2131297012;
																						if (((Chip) ViewBindings.findChildViewById(view, 2131297012)) != null) {
																							missingId = 2131297013;
																							TextView weeklyTextView = (TextView) ViewBindings.findChildViewById(view, 2131297013);
																							if (weeklyTextView != null) {
																								this.binding = new OptionsBinding(chipGroup, numPickerView, daysGroup, chip, frequencyGroup, linearLayout, intervalTextView, materialSwitch, weeklyTextView);
																								// The default listener is set before any widget
																								// listener is registered below.
																								this.valueChangeListener = new SwitchFunction(8);
																								Date date = new Date();
																								// The anchor day is today until setSelectedJdn is
																								// called.
																								this.selectedJdn = DateUtils.toJdn(date);
																								frequencyGroup.setOnCheckedStateChangeListener(new DispatchHandler(5, this, this.binding));
																								materialSwitch.setOnCheckedChangeListener(new CheckChangeListener(this, 1));
																								Context pickerContext = numPickerView.getContext();
																								int textColor = C1_2.F(android.R.attr.textColorPrimary, pickerContext);
																								MaterialNumberPicker picker = numPickerView.binding.picker;
																								// The interval picker spans 0 to 99 and starts at
																								// the NumPickerView's stored value.
																								picker.setMinValue(0);
																								picker.setMaxValue(99);
																								picker.setValue(numPickerView.value);
																								picker.setFormatter(new PickerFormatter2(9));
																								Resources resources = numPickerView.getResources();
																								// Unit 2 is TypedValue.COMPLEX_UNIT_SP, so 19 sp is
																								// scaled by the display metrics into whole pixels.
																								picker.setTextSizeCompat((int) TypedValue.applyDimension(2, 19.0F, resources.getDisplayMetrics()));
																								picker.setTextColorCompat(textColor);
																								picker.setVerticalScrollBarEnabled(false);
																								// Sets the first visibility from whatever frequency
																								// chip is checked at this point, before any rule is
																								// bound.
																								updateVisibility(this.binding);
																								chip.setOnClickListener(new ClickHandler(2, this.binding));
																								// Label each weekday chip, starting from the configured first day of the week.
																								for (int index = 0; index < daysGroup.getChildCount(); index++) {
																									View childView = daysGroup.getChildAt(index);
																									if (childView == null) {
																										throw new IndexOutOfBoundsException();
																									}
																									Chip dayChip = (Chip) childView;
																									// chipIdToIndex already adds the week-start offset,
																									// and the result goes to a Weekday and back to an
																									// index; the % 7 keeps the name lookup within the
																									// seven names.
																									int dayIndex = ColorUtils.weekdayIndex(ColorUtils.weekdayAt(chipIdToIndex(dayChip.getId())));
																									dayChip.setText((String) CalendarConstants.weekdayNames.get(dayIndex % 7));
																								}
																								daysGroup.setOnCheckedStateChangeListener(new DispatchHandler(9, this, this.binding));
																								// Runs after all listeners are attached, so the rule
																								// read from the default widget state is pushed back
																								// through them. If the switch starts off, getValue
																								// gives null and bindValue leaves the switch
																								// unchecked.
																								bindValue(this.binding, getValue());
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
		// Reached only when a required view is absent; the resource name makes the exception point
		// at the missing layout entry.
		String resourceName = view.getResources().getResourceName(missingId);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

	// Maps a weekday chip to its weekday index, shifted by the start of the week.
	public static int chipIdToIndex(int chipId) {
		int index;
		if (chipId == 2131296479) {
			index = 0;
		} else if (chipId == 2131296480) {
			index = 1;
		} else if (chipId == 2131296481) {
			index = 2;
		} else if (chipId == 2131296482) {
			index = 3;
		} else if (chipId == 2131296483) {
			index = 4;
		} else if (chipId == 2131296484) {
			index = 5;
		} else {
			if (chipId != 2131296485) {
				// Only the seven day chips are accepted; any other id throws instead of being
				// mapped.
				throw new IllegalArgumentException("Un acceptable chip id");
			}
			index = 6;
		}
		// Example: with weekStartOffset 2, the chip at position 6 gives (6 + 2) % 7 = 1.
		return (index + CalendarConstants.weekStartOffset) % 7;
	}

	/**
	 * A null rule only unchecks the switch and leaves the chips as they were. A non-null rule
	 * checks the switch, selects one frequency chip and then goes through the rule's weekdays.
	 */
	public static void bindValue(OptionsBinding optionsBinding, RecurrenceRule rule) {
		Objects.toString(rule);
		SwitchCompat repeatSwitch = (MaterialSwitch) optionsBinding.repeatSwitch;
		ChipGroup daysCheckableGroup = (CustomChipGroup) optionsBinding.daysGroup;
		repeatSwitch.setChecked(rule != null);
		if (rule != null) {
			ChipGroup frequencyGroup = (CustomChipGroup) optionsBinding.frequencyGroup;
			// Ordinal 0 picks the chip that getValue reads as Daily, and 1 picks the one it reads
			// as Weekly. Ordinals 2 and 3 both pick the chip it reads as Monthly, and any other
			// ordinal throws.
			int ordinal = rule.frequency.ordinal();
			int frequencyChipId;
			if (ordinal != 0) {
				if (ordinal != 1) {
					frequencyChipId = 2131296711;
					if (ordinal != 2 && ordinal != 3) {
						throw new kotlin.NoWhenBranchMatchedException();
					}
				} else {
					frequencyChipId = 2131297012;
				}
			} else {
				frequencyChipId = 2131296473;
			}
			ChipGroup frequencyCheckableGroup = frequencyGroup;
			// The chip is looked up in the group; if it is absent, or already checked, the
			// frequency selection is left unchanged.
			Chip frequencyChip = frequencyCheckableGroup.findViewById(frequencyChipId);
			if (frequencyChip != null && !frequencyChip.isChecked()) {
				frequencyCheckableGroup.check(frequencyChipId);
			}
			// Only the weekday of each entry is kept; the entry's other value plays no part in
			// which chips get checked.
			ArrayList days = rule.days;
			ArrayList weekdays = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(days, 10));
			int size = days.size();
			for (int index = 0; index < size; index++) {
				weekdays.add(((WeekdayEntry) days.get(index)).weekday);
			}
			// The day chips are cleared once before the loop, ahead of any per-day check.
			daysCheckableGroup.clearCheck();
			int weekdayCount = weekdays.size();
			for (int index = 0; index < weekdayCount; index++) {
				Weekday weekday = (Weekday) weekdays.get(index);
				int dayChipId;
				// Inverse of chipIdToIndex; adding 7 before % 7 keeps the result non-negative.
				// Example: weekday index 1 with offset 2 gives (1 - 2 + 7) % 7 = 6, the last chip.
				switch ((ColorUtils.weekdayIndex(weekday) - CalendarConstants.weekStartOffset + 7) % 7) {
					case 0:
						dayChipId = 2131296479;
						break;
					case 1:
						dayChipId = 2131296480;
						break;
					case 2:
						dayChipId = 2131296481;
						break;
					case 3:
						dayChipId = 2131296482;
						break;
					case 4:
						dayChipId = 2131296483;
						break;
					case 5:
						dayChipId = 2131296484;
						break;
					case 6:
						dayChipId = 2131296485;
						break;
					default:
						throw new IllegalArgumentException("Un acceptable chip id");
				}
				Chip dayChip = daysCheckableGroup.findViewById(dayChipId);
				// A weekday whose chip is missing from the group, or already checked, is skipped
				// instead of failing the whole bind.
				if (dayChip == null || dayChip.isChecked()) {
					continue;
				}
				daysCheckableGroup.check(dayChipId);
			}
		}
	}

	/**
	 * Visibility values 0 and 8 are View.VISIBLE and View.GONE. The chip that getValue reads as
	 * Weekly shows the day chips and weekly text, and the Daily and Monthly chips show the
	 * interval row. The number picker appears only when Daily is checked and binding.chip is also
	 * the checked chip in chipGroup.
	 */
	public final void updateVisibility(OptionsBinding optionsBinding) {
		int checkedChipId = ((CustomChipGroup) optionsBinding.frequencyGroup).getCheckedChipId();
		((CustomChipGroup) optionsBinding.daysGroup).setVisibility(checkedChipId == 2131297012 ? 0 : 8);
		((TextView) optionsBinding.weeklyText).setVisibility(ListHelpers.listOf(Integer.valueOf(2131297012)).contains(Integer.valueOf(checkedChipId)) ? 0 : 8);
		((LinearLayout) optionsBinding.intervalLayout).setVisibility(ArraysKt.asList(new Integer[]{Integer.valueOf(2131296473), Integer.valueOf(2131296711)}).contains(Integer.valueOf(checkedChipId)) ? 0 : 8);
		((NumPickerView) optionsBinding.numPicker).setVisibility(checkedChipId == 2131296473 && ((ChipGroup) optionsBinding.chipGroup).getCheckedChipId() == 2131296558 ? 0 : 8);
		TextView intervalText = (TextView) optionsBinding.intervalText;
		String text;
		// The interval label comes from one of two plural resources, always asked for with
		// quantity 1, chosen by whether the Daily chip is checked.
		if (checkedChipId == 2131296473) {
			text = CalendarUtils.quantityString(getContext(), 2131755009, 1);
		} else {
			text = CalendarUtils.quantityString(getContext(), 2131755012, 1);
		}
		intervalText.setText(text);
	}

	public final String getDisplayedValue() {
		// Passes getValue's result, which is null when the switch is off, to
		// ColorUtils.formatRule.
		return ColorUtils.formatRule(getValue(), getContext());
	}

	public final kotlin.jvm.functions.Function1 getOnValueChangeListener() {
		return this.valueChangeListener;
	}

	public final long getSelectedJdn_Z9sgo4A() {
		return this.selectedJdn;
	}

	/**
	 * Builds a new rule on each call from the current widget state; when the switch is off it
	 * returns null without reading any chip.
	 */
	public final RecurrenceRule getValue() {
		OptionsBinding optionsBinding = this.binding;
		if (!((MaterialSwitch) optionsBinding.repeatSwitch).isChecked()) {
			return null;
		}
		RecurrenceRule rule = new RecurrenceRule();
		// One of three frequency chips must be checked. Any other id, including View.NO_ID when
		// nothing is checked, ends in the IllegalArgumentException below.
		int checkedChipId = ((CustomChipGroup) optionsBinding.frequencyGroup).getCheckedChipId();
		if (checkedChipId == 2131296473) {
			rule.frequency = Frequency.Daily;
			return rule;
		}
		if (checkedChipId == 2131297012) {
			rule.frequency = Frequency.Weekly;
			ChipGroup daysGroup = (CustomChipGroup) optionsBinding.daysGroup;
			Collection days;
			// The weekday comparison applies only when exactly one day chip is checked; zero or
			// several checked chips go straight to the general list.
			if (daysGroup.getCheckedChipIds().size() == 1) {
				List<Integer> checkedChipIds = daysGroup.getCheckedChipIds();
				Object firstChipId = CollectionsKt.first(checkedChipIds);
				// A single day equal to the selected day's weekday is stored as no explicit days.
				if (ColorUtils.weekdayAt(chipIdToIndex(((Number) firstChipId).intValue())) == ColorUtils.weekdayAt(JulianDay.dayOfWeek(this.selectedJdn))) {
					days = CollectionsKt.emptyList();
					rule.days.addAll(days);
					return rule;
				}
			}
			// Each checked chip becomes a WeekdayEntry with first argument 0, in the order
			// getCheckedChipIds returns them. For example, two checked chips give two entries.
			List<Integer> checkedChipIds = daysGroup.getCheckedChipIds();
			ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(checkedChipIds, 10));
			for (Integer chipId : checkedChipIds) {
				Weekday weekday = ColorUtils.weekdayAt(chipIdToIndex(chipId));
				list.add(new WeekdayEntry(0, weekday));
			}
			days = list;
			rule.days.addAll(days);
			return rule;
		}
		if (checkedChipId != 2131296711) {
			throw new IllegalArgumentException("Un acceptable chip id");
		}
		// Monthly keeps no days, so the day chips are ignored for it.
		rule.frequency = Frequency.Monthly;
		return rule;
	}

	public final void setOnValueChangeListener(kotlin.jvm.functions.Function1 listener) {
		this.valueChangeListener = listener;
	}

	/**
	 * Only stores the anchor day; the chips are not rebound, so the change shows up in later
	 * getValue calls only.
	 */
	public final void setSelectedJdn_AltmgJ0(long jdn) {
		this.selectedJdn = jdn;
	}

	/**
	 * Goes through bindValue on this view's own binding, so a null rule unchecks the switch.
	 */
	public final void setValue(RecurrenceRule rule) {
		bindValue(this.binding, rule);
	}
}
