package visitrequest;

/**
 * Base of the visit-request dialogs (choosing, listing and creating the person a visit is for); the
 * Hilt bases of those dialogs extend it and the fragment component injects it.
 */
public abstract class BaseVisitRequestFragment extends PersistentViewDialogFragment {
}
