package base;

/**
 * The base of the state objects that a screen and its listeners share (ActivateCardControlRuleState):
 * the subclasses hold their own fields; no caller uses a member of this class.
 */
public class BaseState {
}
