/*
 * Makes the userinfo package's UserInfoRepository reachable from the user package.
 */
package user

typealias UserInfoRepository = userinfo.UserInfoRepository
