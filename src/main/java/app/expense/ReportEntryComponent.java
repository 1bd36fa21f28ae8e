package app.expense;

/**
 * Component type that {@link InjectedFragmentWithDetails} casts its generated component to.
 */
public interface ReportEntryComponent {
}
