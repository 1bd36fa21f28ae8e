/*
 * Holds the state for one card control rule screen: arrays of rule ids, names and descriptions, a
 * position, the host activity and the fragment.
 */
package app.dashboard.adapters;

import com.renlavex.ui.dashboard.more.ActivateCardControlRuleFragment;

import base.BaseState;

public final class ActivateCardControlRuleState extends BaseState {
    public int[] ruleIds;
    public String[] ruleNames;
    public String[] ruleDescriptions;
    public int position;
    public androidx.fragment.app.FragmentActivity fragmentManager;
    public ActivateCardControlRuleFragment fragment;
}
