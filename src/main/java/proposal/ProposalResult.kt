/*
 * Names where the proposal flow stands as seven data-object singletons; the base class isn't
 * sealed, so a when expression over it needs an else branch.
 */
package proposal

/** Where the rental proposal flow stands. */
abstract class ProposalResult

data object Loading : ProposalResult()

data object Success : ProposalResult()

data object NotEligible : ProposalResult()

data object Customize : ProposalResult()

data object OpenCustomized : ProposalResult()

data object Failure : ProposalResult()

data object Finished : ProposalResult()
