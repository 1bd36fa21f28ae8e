package app.expense;

/**
 * Component type that {@link SelectExpenseTypeFragmentBase} casts its generated component to.
 */
public interface SelectExpenseTypeComponent {}
