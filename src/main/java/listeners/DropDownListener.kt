package listeners

/** The screen that a profile drop-down list (role, department, SSN type) reports its choice to. */
interface DropDownListener
