package com.github.lanveria.qcloudim.utils;

import com.github.lanveria.qcloudim.constants.ResponseConstants;
import com.github.lanveria.qcloudim.http.OkHttpClientUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * <p>{@code Qcloudim Utils}
 */
public class QcloudimUtils {

    /**
     * ErrorCode of the reply made here when the request could not be posted or its reply read.
     */
    private static final int ERROR_CODE_IO = -1;

    /**
     * post requestMap as json to restApi
     *
     * @param restApi    restApi
     * @param requestMap 请求字段
     * @return 响应字段, or an ActionStatus FAIL map when the post throws IOException
     */
    @SuppressWarnings("unchecked")
    public static Map<String, Object> postWithRestApi(Long appId, Integer expire, String privateKey,
                                                      String adminIdentifier, String restApi,
                                                      Map<String, Object> requestMap) {
        String url = UrlUtils.buildUrl(restApi, appId, expire, privateKey, adminIdentifier);
        String json = JacksonUtils.convertToJson(requestMap);
        try {
            return OkHttpClientUtils.post(url, json, Map.class);
        } catch (IOException e) {
            Map<String, Object> responseMap = new HashMap<>(3);
            responseMap.put(ResponseConstants.FIELD_ACTION_STATUS, ResponseConstants.FAIL);
            responseMap.put(ResponseConstants.FIELD_ERROR_CODE, ERROR_CODE_IO);
            responseMap.put(ResponseConstants.FIELD_ERROR_INFO, e.getMessage());
            return responseMap;
        }
    }

}
