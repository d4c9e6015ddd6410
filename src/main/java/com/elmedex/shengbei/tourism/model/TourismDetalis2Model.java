/*
 * Parsed reply for the detail of a tour project, delivered by TourismDetalis2Persenterlmpl. The
 * data object mixes flat strings (prices, sales, score, collection flag, notices) with nested
 * groups. These groups are a description summary split into eat, hotel and spots, the store behind
 * the project, a list of image entries and a day-by-day trip. All numeric and flag values are
 * strings, so callers must parse them.
 */
package com.elmedex.shengbei.tourism.model;

import java.util.List;

public class TourismDetalis2Model {

    public int code;
    public DataBean data;
    public String msg;

    public static class DataBean {

        public String category_id;
        public String child_price;
        public String comment_total;
        public String content;
        public String cost_notice;
        public DescBean desc;
        public String description;
        public String group_tour_priority;
        public String is_collected;
        public String project_id;
        public String project_name;
        public String project_price;
        public String project_sales;
        public String project_score;
        public String recommend;
        public String room_price;
        public StoreBean store;
        public String store_id;
        public String vip_price;
        /**
         * Each image sits in its own wrapper object rather than as a bare string, unlike
         * spots.list.
         */
        public List<ImageBean> image;
        public List<TripBean> trip;

        public static class DescBean {

            public EatBean eat;
            public HotelBean hotel;
            public SpotsBean spots;

            public static class EatBean {

                public String self;
                public String total;

            }

            public static class HotelBean {

                public String total;

            }

            public static class SpotsBean {

                public List<String> list;
                public String total;

            }
        }

        public static class StoreBean {

            public String address;
            public String location;
            public String logo;
            public String name;
            public String opentime;
            public String phone;
            public String refund_priority;
            public String store_id;
            public String store_score;
        }

        public static class ImageBean {

            public String image;

        }

        public static class TripBean {

            public String day;
            /**
             * Events of one day, each with start and end destinations, an hour and a minute kept
             * as separate strings, text and an image.
             */
            public List<EventsBean> events;

            public static class EventsBean {

                public String content;
                public String destination_end;
                public String destination_start;
                public String event_hour;
                /**
                 * Wrapped in EvensBean, so the event's value is read as event.value.
                 */
                public EvensBean event;
                public String event_minute;
                public String image;



                public static class EvensBean{

                    public String value;

                }
            }

        }
    }

}
