/*
 * Lets app.review.state code use LDPReviewOption under the name BooleanOption.
 */
package app.review.state

typealias BooleanOption = com.brimeria.ldp.entity.review.LDPReviewOption
