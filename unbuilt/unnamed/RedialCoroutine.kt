/*
 * Sends one redial request built from the selected marks and the current phone type, then clears
 * the redial target and reloads items and pages at the current count; with no mark selected it
 * only sets a message.
 */
package unnamed

/**
 * 单次重新拨打请求：收集选中标记后调 API，完成后刷新当前页。
 * 未选中任何标记时只写入提示信息并返回。
 */
suspend fun redialCoroutine(
    controller: CallDialViewModel,
    newPhoneTypeFlag: Boolean,
    phoneTypeName: String,
    markOne: Boolean,
    markTwo: Boolean,
    markThree: Boolean,
) {

    val state = controller.state

    // Marks keep the fixed order 1, 2, 3, so markOne and markThree together give "1,3".
    val selectedMarks = buildList<String> {
        if (markOne) add("1")
        if (markTwo) add("2")
        if (markThree) add("3")
    }
    if (selectedMarks.isEmpty()) {
        state.value =
            state.value.copy(message = "至少选择一项重拨条件")
        return
    }

    request(
        controller.repository.http,
        "client",
        mapOf(
            "action" to "redial",
            "phone_type_id" to controller.typeId,
            "marks" to selectedMarks.joinToString(","),
            "new_phone_type" to if (newPhoneTypeFlag) "true" else "false",
            "phone_type_name" to phoneTypeName,
        ),
    )

    state.value =
        state.value.copy(redialTarget = null)
    controller.fetchItems(state.value.count)
    controller.loadPage(state.value.count)
    controller.loadAdjacentPage()

}
