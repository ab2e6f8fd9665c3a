/*
 * Holds the load balancer's answer in the shared envelope. data.nodeList carries one ip and port
 * for each node.
 */
package com.dallevex.kolornumber.model.entity;

import java.util.List;

/**
 * The load balancer's answer (/loadbalance/proxy/client): the room server's nodes to connect to.
 */
public class BalanceResponse extends BaseRespone<BalanceResponse.DataBean> {

    public static class DataBean {
        private List<NodeListBean> nodeList;

        public List<NodeListBean> getNodeList() {
            return nodeList;
        }

        /**
         * Its fields are only filled from the parsed answer and have no setters.
         */
        public static class NodeListBean {
            private String ip;
            private int port;

            public String getIp() {
                return ip;
            }

            public int getPort() {
                return port;
            }

            @Override
            public String toString() {
                return ip + ":" + port;
            }
        }
    }
}
