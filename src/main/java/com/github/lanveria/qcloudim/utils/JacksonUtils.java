package com.github.lanveria.qcloudim.utils;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.Map;

/**
 * <p>{@code Jackson Utils}
 */
public class JacksonUtils {

    private static ObjectMapper objectMapper = new ObjectMapper();

    /**
     * Object convert to json
     *
     * @param params params
     * @return json string
     */
    public static String convertToJson(Map<String, Object> params) {
        try {
            return objectMapper.writeValueAsString(params);
        } catch (JsonProcessingException e) {
            // A serialization failure becomes an unchecked exception, so callers need not declare
            // it.
            throw new RuntimeException("Object can not be convert to json.");
        }
    }

}
