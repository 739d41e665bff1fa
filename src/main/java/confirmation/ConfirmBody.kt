package confirmation

/** Body of the old appointments library's POST /appointment/{id}/confirm; its callers set no fields. */
class ConfirmBody
