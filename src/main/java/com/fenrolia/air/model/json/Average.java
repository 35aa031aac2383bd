/*
 * Gson model holding one min/avg/max triple per index scale; any number missing from the JSON
 * stays at its -1 default.
 */
package com.fenrolia.air.model.json;

public class Average extends Object {
    
    public static class Values {
        
        public double avg = -1;
        
        public double min = -1;
        
        public double max = -1;
    }
    
    public Average.Values pi;
    
    public Average.Values aqi;
    
    public Average.Values caqi;
    
    public Average.Values aqi_ad;
    
    public Average.Values aqi_cn;
}
