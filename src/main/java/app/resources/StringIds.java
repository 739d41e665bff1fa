package app.resources;

/** An ids holder class for the proposal list resources. */
public abstract class StringIds {

  /**
   * Inlined into callers at compile time; any change here needs a full rebuild.
   */
  public static final int transaction_proposal_list_number_people = 0x7f030003;
}
